/*
 * Checks that BankdemoPlugin.getImageDescriptor answers the path icons-without-plugin-id.gif with
 * JFace's shared missing-image descriptor, compared by identity.
 */
package com.ibm.bankdemo.sample;

import static org.junit.Assert.assertSame;

import org.eclipse.jface.resource.ImageDescriptor;
import org.junit.Test;

public class BankdemoPluginTest {

	@Test
	public void malformedPathGivesTheMissingImage() {
		assertSame(ImageDescriptor.getMissingImageDescriptor(), new BankdemoPlugin().getImageDescriptor("icons-without-plugin-id.gif"));
	}
}
