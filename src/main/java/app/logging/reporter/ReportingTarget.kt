package app.logging.reporter

/**
 * Interface for reporting destinations.
 */
public interface ReportingTarget
