package com.j256.ormlite.logger;

public class Slf4jLoggingLog implements Log {
  public final org.slf4j.Logger logger;

  public Slf4jLoggingLog(String className) {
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
        logger.e(message);
        break;
      case DEBUG:
        logger.b(message);
        break;
      case INFO:
        logger.c(message);
        break;
      case WARNING:
        logger.d(message);
        break;
      case ERROR:
        logger.a(message);
        break;
      case FATAL:
        logger.a(message);
        break;
      default:
        logger.c(message);
        break;
    }
  }

  @Override
  public void log(Level level, String message, Throwable t) {
    switch (level) {
      case TRACE:
        logger.d(message, t);
        break;
      case DEBUG:
        logger.e(message, t);
        break;
      case INFO:
        logger.b(message, t);
        break;
      case WARNING:
        logger.c(message, t);
        break;
      case ERROR:
        logger.a(message, t);
        break;
      case FATAL:
        logger.a(message, t);
        break;
      default:
        logger.b(message, t);
        break;
    }
  }
}
