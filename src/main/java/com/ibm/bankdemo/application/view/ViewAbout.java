/*
 * The about panel shown in the always-open status view: the application logo above the
 * application name, on a white background.
 */
package com.ibm.bankdemo.application.view;

import com.ibm.bankdemo.application.Utils;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

/**
 * A white panel showing a logo image and, beneath it, the application name as centred text.
 */
public class ViewAbout extends Composite {

	public ViewAbout(Composite parent, int style) {
		super(parent, style);

		// A single column stacks the logo above the name, and the 10-pixel margins keep both away
		// from the panel edges.
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 10;
		gridLayout.marginHeight = 10;
		setLayout(gridLayout);
		// The white is set before the labels exist because each label copies it through
		// getBackground(). If this line moved below them, the labels would keep the earlier
		// background.
		setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		Label logo = new Label(this, SWT.NONE);
		// The image is fetched from the shared registry under the key LOGO and is not created
		// here.
		logo.setImage(Utils.getImageRegistry().get("LOGO"));
		logo.setBackground(getBackground());
		logo.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));

		// SWT.CENTER centres the text inside the label, and the GridData below centres the label
		// within the column.
		Label name = new Label(this, SWT.CENTER);
		name.setText("OFN Bank Teller Application");
		name.setBackground(getBackground());
		name.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
	}
}
