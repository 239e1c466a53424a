/*
 * Supplies a sample-gallery action with a project interchange import wizard. The gallery passes an
 * initialization string naming an extension id and a wizard id, which replace the defaults.
 * getWizard then builds the wizard from whichever pair is current.
 */
package com.ibm.bankdemo.sample;

import com.ibm.etools.project.interchange.generic.CustomProjectInterchangeImportWizard;
import com.ibm.samplegallery.GalleryWizardAction;

import org.eclipse.jface.wizard.IWizard;

/**
 * The <code>BankdemoInterchangeActionDelegate</code> class is the delegate
 * that provides an example of how to create a 
 * ProjectInterchangeImportWizard.  
 * 
 */
public class BankdemoInterchangeActionDelegate extends GalleryWizardAction 
{
	private String wizardExtensionId = "com.ibm.bankdemo.sample.BankdemoWizardEID"; //$NON-NLS-1$
	private String wizardId = "com.ibm.bankdemo.sample.BankdemoWizardID"; //$NON-NLS-1$

	/*
	 * (non-Javadoc)
	 * @see com.ibm.samplegallery.GalleryWizardAction#setInitializationString(java.lang.String)
	 */
	public void setInitializationString(String data) 
	{
		// The string is split at its first comma, so "ext,wiz" gives "ext" and "wiz", and any
		// later commas stay in the wizard id.
		int pos = data.indexOf(","); //$NON-NLS-1$
        wizardExtensionId = data.substring(0, pos);
        wizardId = data.substring(pos+1);
    }
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.samplegallery.GalleryWizardAction#getWizard()
	 */
	public IWizard getWizard()
	{
		CustomProjectInterchangeImportWizard wizard = null;
		if (wizardExtensionId != null && wizardId != null)
		{
			try
			{
				wizard = CustomProjectInterchangeImportWizard.createInstance(wizardExtensionId, wizardId);
			}
			catch (Exception e)
			{
				// Failures are only printed, so the caller receives null instead of an exception.
				System.out.println("Exception in BankdemoInterchangeActionDelegate :" + e); //$NON-NLS-1$
			}
		}
		return wizard;
	}
}
