// Stand-in for the mobile ads SDK: told how an interstitial ad load went.
package adload;

import loadfailure.LoadFailure;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadFailure failure);
}
