/*
 * Stand-in for the IDE's com.ibm.etools.project.interchange.generic.CustomProjectInterchangeImportWizard
 * (the project interchange import wizard of the sample gallery host, which cannot be had): a JFace
 * wizard whose settings (name, description) come from the <wizard id="wizardId"> element of the
 * extension extensionId (extension point standin.gallery.interchangeWizards), with one page showing
 * them. It imports nothing.
 */
package com.ibm.etools.project.interchange.generic;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class CustomProjectInterchangeImportWizard extends Wizard {

	private final IConfigurationElement settings;

	CustomProjectInterchangeImportWizard(IConfigurationElement settings) {
		this.settings = settings;
		setWindowTitle(settings.getAttribute("name"));
	}

	public static CustomProjectInterchangeImportWizard createInstance(String extensionId, String wizardId) {
		IExtension extension = Platform.getExtensionRegistry().getExtension(extensionId);
		if (extension == null) throw new IllegalArgumentException("no extension " + extensionId);
		IConfigurationElement[] wizards = extension.getConfigurationElements();
		for (int i = 0; i < wizards.length; i++) {
			if (wizardId.equals(wizards[i].getAttribute("id"))) return new CustomProjectInterchangeImportWizard(wizards[i]);
		}
		throw new IllegalArgumentException("no wizard " + wizardId + " in " + extensionId);
	}

	public void addPages() {
		WizardPage page = new WizardPage("interchange") {
			public void createControl(Composite parent) {
				Label label = new Label(parent, SWT.WRAP);
				label.setText(settings.getAttribute("description"));
				setControl(label);
			}
		};
		page.setTitle(settings.getAttribute("name"));
		page.setDescription(settings.getAttribute("description"));
		addPage(page);
	}

	public boolean performFinish() {
		return true;
	}
}
