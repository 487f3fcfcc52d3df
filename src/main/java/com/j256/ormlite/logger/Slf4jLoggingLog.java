/*
 * Adapts the library's Log interface to an SLF4J logger found by class name, translating each
 * Level to the nearest SLF4J level. SLF4J has no fatal level, so FATAL is checked and written at
 * error, and any level without its own case falls back to info. The level check and both log
 * methods share this mapping, so a caller that tests isLevelEnabled first gets the same outcome as
 * the write that follows.
 */
package com.j256.ormlite.logger;

public class Slf4jLoggingLog implements Log {
  public final org.slf4j.Logger logger;

  public Slf4jLoggingLog(String className) {
    // The logger is looked up once here and reused by every later call.
    this.logger = org.slf4j.LoggerFactory.getLogger(className);
  }

  @Override
  public boolean isLevelEnabled(Level level) {
    switch (level) {
      case TRACE:
        return logger.isTraceEnabled();
      case DEBUG:
        return logger.isDebugEnabled();
      case INFO:
        return logger.isInfoEnabled();
      case WARNING:
        return logger.isWarnEnabled();
      case ERROR:
        return logger.isErrorEnabled();
      case FATAL:
        return logger.isErrorEnabled();
      default:
        return logger.isInfoEnabled();
    }
  }

  @Override
  public void log(Level level, String message) {
    switch (level) {
      case TRACE:
        logger.trace(message);
        break;
      case DEBUG:
        logger.debug(message);
        break;
      case INFO:
        logger.info(message);
        break;
      case WARNING:
        logger.warn(message);
        break;
      case ERROR:
        logger.error(message);
        break;
      case FATAL:
        logger.error(message);
        break;
      default:
        logger.info(message);
        break;
    }
  }

  @Override
  public void log(Level level, String message, Throwable t) {
    switch (level) {
      case TRACE:
        logger.trace(message, t);
        break;
      case DEBUG:
        logger.debug(message, t);
        break;
      case INFO:
        logger.info(message, t);
        break;
      case WARNING:
        logger.warn(message, t);
        break;
      case ERROR:
        logger.error(message, t);
        break;
      case FATAL:
        logger.error(message, t);
        break;
      default:
        logger.info(message, t);
        break;
    }
  }
}
