package app.logging.reporter

/**
 * No-op reporting target.
 */
public class NullReportingTarget : ReportingTarget
