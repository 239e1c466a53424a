/*
 * Draws the application's top banner on a single canvas whose paint listener first fills it with
 * the theme's banner colour, then draws a left image and a right image, each centred vertically.
 * Both images come from the shared image registry when the instance is created, and their bounds
 * are read once in createPartControl, so both registry entries must exist before the controls are
 * built.
 */
package com.ibm.bankdemo.application.view;

import com.ibm.bankdemo.application.RcpApplicationPlugin;
import com.ibm.bankdemo.application.Theme;
import com.ibm.bankdemo.application.Utils;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class ViewTopBanner extends ViewPart {
	public 	static final String 			ID_VIEW = "com.ibm.bankdemo.application.view.ViewTopBanner";
	private static Composite vParent;

	private Rectangle rImgBannerLeft, rImgBannerRight;
	private Image imgBannerLeft  = Utils.getImageRegistry().get( "TOP_BANNER_LEFT"  );
	private Image imgBannerRight = Utils.getImageRegistry().get( "TOP_BANNER_RIGHT" );
 	private Canvas 					cMain;
    private RcpApplicationPlugin 	plugin;
    private Theme					theme;

    public ViewTopBanner() {
		plugin = RcpApplicationPlugin.getDefault();
		theme = plugin.getTheme();
	}

	public void createPartControl(Composite parent) {

		// Create Main Canvas
		cMain = new Canvas(parent, SWT.NONE);
		// Static, so every instance shares it and the last created canvas replaces the previous
		// one.
		vParent = cMain;

		rImgBannerLeft  = imgBannerLeft .getBounds();
		rImgBannerRight = imgBannerRight.getBounds();

		cMain.addPaintListener( new PaintListener () {
			public void paintControl (PaintEvent event )
			{
				GC gc = event.gc;
				Canvas   source = (Canvas) event.widget;
				Rectangle bounds = source.getBounds();

				// Erase with background color first
				gc.setBackground( theme.clrTopBannerBG );
				gc.fillRectangle( bounds );

				// y centres the image: a canvas 60 high and an image 40 high give y 10. The right
				// image's x aligns its right edge with the canvas edge, so a width of 800 and an
				// image 200 wide give x 600.
				gc.drawImage ( imgBannerLeft,  0, (bounds.height - rImgBannerLeft.height)/2  );

				gc.drawImage ( imgBannerRight,
								(bounds.width  - rImgBannerRight.width),
								(bounds.height - rImgBannerRight.height)/2	);
			}
		});

	}

	public void setFocus() {}

	/**
	 * Only the part itself is disposed; the banner images from the registry are not disposed here.
	 */
	@Override
	public void dispose() {
		super.dispose();
	}
}
