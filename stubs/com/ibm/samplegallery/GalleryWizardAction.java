/*
 * Stand-in for the sample gallery's com.ibm.samplegallery.GalleryWizardAction (the IDE's sample
 * gallery host, which cannot be had): the gallery gives a sample's action the initialisation string
 * of its gallery entry, then opens the wizard the action makes.
 */
package com.ibm.samplegallery;

import org.eclipse.jface.wizard.IWizard;

public abstract class GalleryWizardAction {

	public abstract void setInitializationString(String data);

	public abstract IWizard getWizard();
}
