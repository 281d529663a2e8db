package bap.core.logger;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 宿主平台替身：日志，写到 java.util.logging（控制台）。
 */
public final class LoggerBox {

	public static final LoggerBox DEBUG_LOGGER = new LoggerBox("bap.debug");

	public static final LoggerBox EXCEPTION_LOGGER = new LoggerBox("bap.exception");

	private final Logger logger;

	private LoggerBox(String name) {
		this.logger = Logger.getLogger(name);
	}

	public void info(String msg) {
		logger.info(msg);
	}

	public void record(String msg, Exception e) {
		logger.log(Level.SEVERE, msg, e);
	}
}
