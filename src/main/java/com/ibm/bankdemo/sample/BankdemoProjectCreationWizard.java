package com.ibm.bankdemo.sample;

import com.ibm.samplegallery.wizards.ExampleProjectCreationWizard;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * The <code>BankdemoProjectCreationWizard</code> class is the Wizard used to
 * create example projects.
 */
public class BankdemoProjectCreationWizard extends ExampleProjectCreationWizard
{
	/**
	 * Constructor 
	 */
	public BankdemoProjectCreationWizard()
	{
		setDialogSettings(BankdemoPlugin.getDefault().getDialogSettings()); 
		setNeedsProgressMonitor(true);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.samplegallery.wizards.ExampleProjectCreationWizard#getImageDescriptor(java.lang.String)
	 */
	protected ImageDescriptor getImageDescriptor(String path)
	{
		return BankdemoPlugin.getDefault().getImageDescriptor(path);
	}	

}
