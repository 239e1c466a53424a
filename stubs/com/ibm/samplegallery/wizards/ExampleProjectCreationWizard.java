/*
 * Stand-in for the sample gallery's com.ibm.samplegallery.wizards.ExampleProjectCreationWizard (the
 * IDE's sample gallery host, which cannot be had): a JFace wizard made from an
 * org.eclipse.ui.newWizards entry, with one page showing the entry's name and description and the
 * banner the entry names ("pluginId/path"), resolved through getImageDescriptor. It creates no
 * projects.
 */
package com.ibm.samplegallery.wizards;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public abstract class ExampleProjectCreationWizard extends Wizard implements IExecutableExtension {

	private IConfigurationElement config;

	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
		this.config = config;
	}

	protected abstract ImageDescriptor getImageDescriptor(String path);

	public void addPages() {
		final String description = config.getChildren("description")[0].getValue();
		WizardPage page = new WizardPage("example") {
			public void createControl(Composite parent) {
				Label label = new Label(parent, SWT.WRAP);
				label.setText(description);
				setControl(label);
			}
		};
		setWindowTitle(config.getAttribute("name"));
		page.setTitle(config.getAttribute("name"));
		page.setDescription(description);
		page.setImageDescriptor(getImageDescriptor(config.getAttribute("banner")));
		addPage(page);
	}

	public boolean performFinish() {
		return true;
	}
}
