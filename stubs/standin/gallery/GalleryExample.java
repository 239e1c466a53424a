/*
 * Stand-in for the sample gallery host's part (the IDE's sample gallery, which cannot be had): an
 * Equinox application (standin.gallery.GalleryExample) that starts the sample plug-in, makes its
 * project creation wizard from its org.eclipse.ui.newWizards entry and its gallery action with the
 * initialisation string its gallery entry would give ("<extensionId>,<wizardId>"), and opens each
 * wizard in a WizardDialog, one after the other. GALLERY_EXAMPLE_OUT names a file for one line per
 * wizard opened (class, shown on screen, window title, page image size); GALLERY_EXAMPLE_CLOSE
 * (seconds) closes each wizard by itself after that time.
 */
package standin.gallery;

import com.ibm.samplegallery.GalleryWizardAction;

import java.io.FileWriter;
import java.io.PrintWriter;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.Bundle;

public class GalleryExample implements IApplication {

	static final String SAMPLE = "com.ibm.bankdemo.sample";

	private Display display;
	private PrintWriter out;

	public Object start(IApplicationContext context) throws Exception {
		context.applicationRunning();
		display = Display.getDefault();
		String file = System.getenv("GALLERY_EXAMPLE_OUT");
		out = file == null ? new PrintWriter(System.out) : new PrintWriter(new FileWriter(file));
		try {
			Bundle sample = Platform.getBundle(SAMPLE);
			sample.start(Bundle.START_TRANSIENT);

			IConfigurationElement[] wizards = Platform.getExtensionRegistry().getConfigurationElementsFor("org.eclipse.ui.newWizards");
			for (int i = 0; i < wizards.length; i++) {
				if (SAMPLE.equals(wizards[i].getNamespaceIdentifier())) open((IWizard) wizards[i].createExecutableExtension("class"));
			}

			GalleryWizardAction action = (GalleryWizardAction) sample.loadClass(SAMPLE + ".BankdemoInterchangeActionDelegate").newInstance();
			action.setInitializationString(SAMPLE + ".BankdemoWizardEID," + SAMPLE + ".BankdemoWizardID");
			open(action.getWizard());
		} finally {
			out.close();
			display.dispose();
		}
		return IApplication.EXIT_OK;
	}

	public void stop() {
	}

	void open(IWizard wizard) {
		final WizardDialog dialog = new WizardDialog(null, wizard);
		dialog.setBlockOnOpen(false);
		dialog.open();
		Shell shell = dialog.getShell();
		Image image = dialog.getCurrentPage().getImage();
		out.println(wizard.getClass().getName().substring(wizard.getClass().getName().lastIndexOf('.') + 1)
				+ (shell.isVisible() ? " shown \"" : " hidden \"") + shell.getText() + "\" image "
				+ (image == null ? "none" : image.getBounds().width + "x" + image.getBounds().height));
		out.flush();
		String close = System.getenv("GALLERY_EXAMPLE_CLOSE");
		if (close != null) {
			display.timerExec(Integer.parseInt(close) * 1000, new Runnable() {
				public void run() {
					dialog.close();
				}
			});
		}
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) display.sleep();
		}
	}
}
