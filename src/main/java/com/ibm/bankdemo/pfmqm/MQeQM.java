/*
 * Creates and starts the platform MQe queue manager for PlatformMQeQueueManager. Its files live in
 * bankdemo/mqe under the client's workspace (the osgi.instance.area folder, -data), or under the
 * user's home directory outside a platform: the ini file that describes the queue manager (name,
 * rule class, registry location; also read by the JMS connection factory through
 * PlatformMQeQueueManagerService.getIniFilePath) and the registry directory. getQueueManager writes
 * the ini file and activates the queue manager on its first call and returns the same queue
 * manager afterwards; a failure is printed and gives null.
 */
package com.ibm.bankdemo.pfmqm;

import com.ibm.bankdemo.pfmqm.qm.PlatformMQeQueueManagerRule;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeQueueManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

public class MQeQM {

	private static final String QMGR_NAME = "BankdemoPfmQM";
	private static final String AREA = System.getProperty("osgi.instance.area");
	private static final String MQE_DIR = (AREA != null ? AREA.substring("file:".length()) : System.getProperty("user.home") + File.separator) + "bankdemo" + File.separator + "mqe";

	private MQeQueueManager queueManager;

	public static String getIniFilePath() {
		return MQE_DIR + File.separator + QMGR_NAME + ".ini";
	}

	public static String getRegistryLocation() {
		return MQE_DIR + File.separator + QMGR_NAME + File.separator + "Registry";
	}

	public synchronized MQeQueueManager getQueueManager() {
		if (queueManager == null) {
			try {
				new File(getRegistryLocation()).mkdirs();
				Properties ini = new Properties();
				ini.setProperty("QueueManager.Name", QMGR_NAME);
				ini.setProperty("QueueManager.Rule", PlatformMQeQueueManagerRule.class.getName());
				ini.setProperty("Registry.Location", getRegistryLocation());
				OutputStream out = new FileOutputStream(getIniFilePath());
				try {
					ini.store(out, "platform MQe queue manager");
				} finally {
					out.close();
				}

				MQeQueueManager qm = new MQeQueueManager();
				qm.activate(getIniFilePath());
				queueManager = qm;
			} catch (IOException e) {
				e.printStackTrace();
			} catch (MQeException e) {
				e.printStackTrace();
			}
		}
		return queueManager;
	}
}
