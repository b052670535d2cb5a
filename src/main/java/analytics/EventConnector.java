package analytics;

// What AnalyticsEventRelay offers to the rest of the app: relaying events and listeners to measurement.
public interface EventConnector {
}
