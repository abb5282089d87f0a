package app.logging;

/**
 * How much ApiConfig logs about each request.
 */
public enum LogLevel {
    /** Request line, then response code and time taken. */
    BASIC
}
