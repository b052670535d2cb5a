/*
 * Screen where the user picks how long to wait before a call. Contact name, number, audio and
 * image paths arrive as intent extras, and all delay buttons share one DelayClickListener. On a
 * later visit it starts an in-app review request unless one was already asked for. The
 * make-the-call button is handed to a ClickDispatcher with the same preferences.
 */
package com.sytelor.fakecall;

import a1.v_2;

import a6.d_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;

import app.fakecall.ui.ClickDispatcher;
import app.fakecall.ui.DelayClickListener;
import app.fakecall.ui.ReviewRequestListener;

import c4.n_2;

import d6.h_2;

import io.paperdb.Paper;

import t3.e_2;

import y5.i_2;

public class SelectTime extends AppCompatActivity {
    // shared click listener for all delay buttons
    public final DelayClickListener clickListener = new DelayClickListener(this);

    public AppCompatButton tenSecButton;

    public AppCompatButton thirtySecButton;
    public AppCompatButton oneMinButton;
    public AppCompatButton fiveMinButton;
    public AppCompatButton tenMinButton;
    public AppCompatButton fifteenMinButton;
    public AppCompatButton twentyMinButton;

    public AppCompatButton thirtyMinButton;
    public AppCompatButton nowButton;

    public String contactName;

    public AppCompatButton makeTheCall;
    public boolean overlayPromptShown = false;
    public String phoneNumber;
    public String audioPath;
    public String imagePath;
    public int selectedDuration = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_time);
        // setDefaultNightMode applies app-wide, so it forces light mode on every activity, not
        // just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Paper has to be initialised before any Paper storage call made from this screen's
        // listeners.
        Paper.init(getApplicationContext());
        // The private USERDATA preferences are shared with the review listener and the call
        // dispatcher.
        SharedPreferences sharedPreferences = getSharedPreferences("USERDATA", MODE_PRIVATE);

        tenSecButton = (AppCompatButton) findViewById(R.id.sec_10);
        thirtySecButton = (AppCompatButton) findViewById(R.id.sec_30);
        oneMinButton = (AppCompatButton) findViewById(R.id.min_1);
        fiveMinButton = (AppCompatButton) findViewById(R.id.min_5);
        tenMinButton = (AppCompatButton) findViewById(R.id.min_10);
        fifteenMinButton = (AppCompatButton) findViewById(R.id.min_15);
        twentyMinButton = (AppCompatButton) findViewById(R.id.min_20);
        thirtyMinButton = (AppCompatButton) findViewById(R.id.min_30);
        nowButton = (AppCompatButton) findViewById(R.id.now);
        makeTheCall = (AppCompatButton) findViewById(R.id.make_the_call);

        // getStringExtra returns null for any extra the caller did not put, so each of these
        // fields may be null.
        contactName = getIntent().getStringExtra("name");
        phoneNumber = getIntent().getStringExtra("number");
        audioPath = getIntent().getStringExtra("audio");
        imagePath = getIntent().getStringExtra("image");

        tenSecButton.setOnClickListener(clickListener);
        thirtySecButton.setOnClickListener(clickListener);
        oneMinButton.setOnClickListener(clickListener);
        fiveMinButton.setOnClickListener(clickListener);
        tenMinButton.setOnClickListener(clickListener);
        fifteenMinButton.setOnClickListener(clickListener);
        twentyMinButton.setOnClickListener(clickListener);
        thirtyMinButton.setOnClickListener(clickListener);
        nowButton.setOnClickListener(clickListener);

        // ask for an in-app review on a later visit, unless already asked
        boolean isSecond = sharedPreferences.getBoolean("isSecond", false);
        boolean isAskedForReview = sharedPreferences.getBoolean("isAskedForReview", false);
        // First visit (isSecond false, isAskedForReview false) only stores isSecond=true. The next
        // visit (true, false) takes the review branch. Once isAskedForReview is true, every visit
        // just rewrites isSecond=true again.
        if (!isSecond || isAskedForReview) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("isSecond", true);
            editor.apply();
        } else {
            Context applicationContext = getApplicationContext();
            // getApplicationContext can return null, so the activity itself is used as the context
            // in that case.
            if (applicationContext == null) {
                applicationContext = this;
            }
            n_2 reviewManager = new n_2(new d_2(applicationContext));
            d_2 reviewService = (d_2) reviewManager.b;
            Object[] logArgs = new Object[]{reviewService.b};
            e_2 logger = d_2.c;
            logger.d("requestInAppReview (%s)", logArgs);
            i_2 serviceClient = reviewService.a;
            v_2 reviewTask;
            // With no service client, reviewTask is built locally from a d6.d_2 value instead of
            // going through the service. Either way the listener below is attached to a task.
            if (serviceClient == null) {
                logger.b("Play Store app is either not installed or not the official version");
                reviewTask = new v_2(5);
                reviewTask.l(new d6.d_2(-1, 1));
            } else {
                h_2 taskSource = new h_2();
                // The request is dispatched through the service client with taskSource, and its
                // task is read from taskSource.a.
                serviceClient.b(new v5.e_2(reviewService, taskSource, taskSource, 3), taskSource);
                reviewTask = taskSource.a;
            }
            // ReviewRequestListener gets the manager and preferences, so it can carry on the flow
            // once the task reports back.
            reviewTask.a(new ReviewRequestListener(this, reviewManager, sharedPreferences));
        }

        // The make-the-call button is given the shared preferences and the value 1, and only after
        // the review check has run.
        this.makeTheCall.setOnClickListener(new ClickDispatcher(this, sharedPreferences, 1));
    }
}
