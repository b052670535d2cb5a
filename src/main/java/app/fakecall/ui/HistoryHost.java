package app.fakecall.ui;

/**
 * What a HistoryAdapter is handed as its owner: the history tab.
 */
public interface HistoryHost {
}
