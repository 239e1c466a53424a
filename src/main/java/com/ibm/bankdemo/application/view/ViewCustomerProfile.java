/*
 * Shows one bank customer's profile in an Eclipse view: name, rating image, picture, address,
 * email, phone numbers and a table of accounts. The constructor reads the image cache size, builds
 * a font and subscribes to topics 3 and 4 of the plugin's event broker. createPartControl then
 * builds the nested canvases and widgets and fills them from the plugin's currently selected
 * customer. Each topic 3 event carries a "personid;accountno" string, and its person id drives
 * setCustomerProfile, which fetches the customer image and profile from the Corebank_SEI service,
 * and setAccounts, which feeds the account array to the table viewer. Decoded customer images are
 * kept in a fixed-size hashtable with ring-order eviction, and dispose releases them together with
 * the blank image and the font, then drops the subscription.
 */
package com.ibm.bankdemo.application.view;

import com.ibm.bankdemo.application.RcpApplicationPlugin;
import com.ibm.bankdemo.application.ServerStatus;
import com.ibm.bankdemo.application.Theme;
import com.ibm.bankdemo.application.UserStatus;
import com.ibm.bankdemo.application.Utils;
import com.ibm.bankdemo.ejb.AccountInfo;
import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.ejb.CustomerImage;
import com.ibm.bankdemo.ejb.CustomerInfo;
import com.ibm.bankdemo.ejb.CustomerProfile;
import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.EventSubscriber;
import com.ibm.bankdemo.event.OFNTopics;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/** View to display selected customer's profile. */
public class ViewCustomerProfile extends ViewPart implements EventSubscriber {
  /**
   * Used by bringtoTopCustProfile to find this view on the active workbench page, so it has to
   * equal the id under which the view part is opened.
   */
  public final static String ID_VIEW = "com.ibm.bankdemo.application.view.ViewCustomerProfile";

  /**
   * The trailing spaces make the initial text wider than the caption word alone, and with it the
   * size the grid layout computes for the field before real values are set; STREET, CITY, COUNTRY,
   * EMAIL and PHONE follow the same pattern.
   */
  public final static String NAME = "Name                               ";

  public final static String SSN = "SSN                           ";

  public final static String STREET = "Street                                  ";

  public final static String CITY = "City                                    ";

  public final static String COUNTRY = "Country                                 ";

  public final static String PHONE = "Phone                              ";

  public final static String EMAIL = "Email                              ";

  private final static String EMPTY_STRING = "";

  private final static String LONG_STRING = "                                                                                           ";

  /**
   * Width and height hints for the picture canvas; the picture is centered in this area and is not
   * scaled.
   */
  public static int CUSTOMER_IMAGE_WIDTH = 100;

  public static int CUSTOMER_IMAGE_HEIGHT = 100;

  /**
   * Lower bound for the image cache, so a configured size below it is raised to it.
   */
  public static final int CACHED_CUSTOMER_IMAGES_DEFAULT = 10;

  private int customerImagesCached = CACHED_CUSTOMER_IMAGES_DEFAULT;

  /**
   * Also used in the constructor to size imgHashtable's initial capacity.
   */
  private float loadFactor = 0.75f;

  /**
   * Maps a trimmed person id to its decoded SWT Image; every Image held here was created by this
   * view and is disposed either on eviction or in dispose.
   */
  private Hashtable imgHashtable = null;

  /**
   * Ring slot to evict next once the cache is full; it cycles through 0 .. customerImagesCached-1.
   */
  private int idxCachedImageToFree;

  /**
   * Slots filled so far; it grows up to customerImagesCached and then stays there, after which
   * each new image evicts an older one instead of appending.
   */
  private int cntCachedImages;

  /**
   * Person id held in each ring slot, in insertion order, so the oldest key can be found for
   * eviction.
   */
  private String[] cachedImage_personid;

  private String[] strAccounts = null;

  /**
   * Last customer passed to setCustomerProfile; null after a deselection.
   */
  private CustomerInfo currentCustomer = null;

  /**
   * Fetched again from the plugin right before each remote call.
   */
  private Corebank_SEI cbService = null;

  protected Font font;

  /**
   * Static, so it holds the top canvas of the most recently created instance; setCustomerProfile
   * takes its Display from here when decoding images.
   */
  private static Composite vParent;

  private Label lblRanking, lblAddress, lblEmail, lblPhoneHome, lblPhoneWork, lblAccounts;

  private Text txtName, txtSSN, txtStreet, txtCity, txtCountry, txtEmail, txtPhoneHome,
      txtPhoneWork;

  /**
   * Painted whenever imgCustomer is null; loaded once in createPartControl.
   */
  private Image imgBlank = null;

  /**
   * Picture currently painted; when it came from the cache it is the same object held in
   * imgHashtable.
   */
  private Image imgCustomer = null;

  private Canvas cView, cMain, cBasicInfo, cProfile, cCustomerPic, cPersonalInfo, cAccounts;

  private RcpApplicationPlugin plugin;

  private Theme theme;

  private TableViewer tvAccounts;

  private org.eclipse.swt.widgets.Display display;

  /**
   * Bounds of the panel background image, read once and used by the paint listener to place it.
   */
  private Rectangle rImgPanelBG;

  private Image imgPanelBG;

  private final int CUSTOMER_RATING_MIN = 1;

  private final int CUSTOMER_RATING_MAX = 5;

  /**
   * Indexed directly by the rating value, so slot 0 stays null and a rating is clamped to
   * CUSTOMER_RATING_MIN..CUSTOMER_RATING_MAX before lookup.
   */
  private Image[] imgCustomerRating = {
    null,
    Utils.getImageRegistry().get("Customer_Rating_1"),
    Utils.getImageRegistry().get("Customer_Rating_2"),
    Utils.getImageRegistry().get("Customer_Rating_3"),
    Utils.getImageRegistry().get("Customer_Rating_4"),
    Utils.getImageRegistry().get("Customer_Rating_5"),
  };

  // customer selected (3) and customer deselected (4)
  private int[] topics = {OFNTopics.CUSTOMER_SESSION_STARTED, OFNTopics.CUSTOMER_SESSION_CLOSED};

  /** Returns this view's <code>Composite</code> */
  public static Composite getParent() {
    // Null until createPartControl has run on some instance.
    return vParent;
  }

  /** Reads the image cache size, creates the view font and subscribes to customer events. */
  public ViewCustomerProfile() {
    plugin = RcpApplicationPlugin.getDefault();
    theme = plugin.getTheme();

    customerImagesCached = CACHED_CUSTOMER_IMAGES_DEFAULT;
    ResourceBundle r = plugin.getResourceBundle();
    if (r != null) {
      try {
        // Reads the key customerimagecachesize; a configured 4 is raised to 10, while 25 is kept
        // as is.
        customerImagesCached = Integer.parseInt(r.getString("customerimagecachesize"));
        if (customerImagesCached < CACHED_CUSTOMER_IMAGES_DEFAULT) {
          customerImagesCached = CACHED_CUSTOMER_IMAGES_DEFAULT;
        }
      } catch (MissingResourceException mre) {
        // Only logs, and construction goes on with the default size.
        System.out.println("  MissingResourceException: " + mre.getMessage());
        System.out.println("  using default customerImagesCached: " + customerImagesCached);
      }
    }

    // Sized so the configured count fits without a rehash: for 10 images, 10 / 0.75 = 13.33,
    // truncated to 13, plus 1 gives 14, and 14 * 0.75 = 10.5 leaves room for all 10 entries.
    int initialCapacity = (int) (customerImagesCached / loadFactor) + 1;
    imgHashtable = new Hashtable(initialCapacity, loadFactor);
    // One slot per cached image; this length fixes the ring size used in setCustomerProfile.
    cachedImage_personid = new String[customerImagesCached];

    // Copies the system font's first FontData with height 10 into a new Font; only that new Font
    // belongs to this view and is released in dispose, the system font itself is never disposed
    // here.
    font = Display.getCurrent().getSystemFont();
    FontData fontData = font.getFontData()[0];
    fontData.height = 10; // small size
    font = new Font(Display.getCurrent(), fontData);

    EventBrokerService eventService = plugin.getEventService();
    // The subscription starts here, before any widget exists, and is undone in dispose; events
    // then arrive at handleSubscriptionEvent.
    if (eventService != null) eventService.subscribeToTopicList(this, topics);
  }

  /** Create the layout and viewers. */
  public void createPartControl(Composite parent) {
    // Pixel widths of the account number and account type columns, and the height hint of the
    // accounts block.
    final int COL_ACCOUNTS_0 = 120;
    final int COL_ACCOUNTS_1 = 100;
    final int ACCOUNTS_HEIGHT_HINT = 50;

    cView = new Canvas(parent, SWT.NONE);
    GridLayout layoutView = new GridLayout(1, false);
    layoutView.marginWidth = 0;
    layoutView.marginHeight = 0;
    layoutView.verticalSpacing = 0;
    GridData gridData =
        new GridData(
            GridData.VERTICAL_ALIGN_FILL
                | GridData.HORIZONTAL_ALIGN_FILL
                | GridData.FILL_BOTH);
    gridData.horizontalAlignment = GridData.FILL;
    cView.setLayout(layoutView);
    cView.setLayoutData(gridData);
    cView.setForeground(theme.clrCustomerProfileFG);
    cView.setBackground(theme.clrCustomerProfileBG);
    cView.setVisible(true);
    // Overwrites the static field shared by all instances; getParent and the image decoding in
    // setCustomerProfile read it.
    vParent = cView; // save the Parent View as a global
    parent.setBackground(theme.clrCustomerProfileBG);
    // Kept for creating the blank image further down.
    display = cView.getDisplay();

    // Create banner
    plugin.createBanner(cView);

    // ---------- Canvas Main
    cMain = new Canvas(cView, SWT.NONE);
    GridLayout layoutMain = new GridLayout(1, false);
    layoutMain.marginWidth = 5;
    layoutMain.marginHeight = 0;
    layoutMain.verticalSpacing = 0;
    GridData gridDataMain =
        new GridData(
            GridData.VERTICAL_ALIGN_FILL
                | GridData.HORIZONTAL_ALIGN_FILL
                | GridData.FILL_BOTH);
    gridDataMain.horizontalAlignment = GridData.FILL;
    cMain.setLayout(layoutMain);
    cMain.setLayoutData(gridDataMain);
    cMain.setForeground(theme.clrCustomerProfileFG);
    cMain.setBackground(theme.clrCustomerProfileBG);
    // The panel background is optional; without a theme image no paint listener is added and only
    // the background color shows.
    if ((imgPanelBG = theme.imgCustomerProfileBG) != null) {
      rImgPanelBG = imgPanelBG.getBounds();
      cMain.addPaintListener(
          new PaintListener() {
            public void paintControl(PaintEvent e) {
              GC gc = e.gc;
              Canvas canvas = (Canvas) e.widget;
              Rectangle size = canvas.getBounds();
              // Anchors the image to the bottom edge and draws a second copy to its right when the
              // canvas is wider; with a 300x400 canvas and a 200x100 image, copies land at x = 0
              // and x = 200, both at y = 300.
              gc.drawImage(imgPanelBG, 0, size.height - rImgPanelBG.height);
              if (size.width > rImgPanelBG.width) {
                gc.drawImage(
                    imgPanelBG, rImgPanelBG.width, size.height - rImgPanelBG.height);
              }
            }
          });
    }

    // ---------- Canvas for basic info: rating and name
    cBasicInfo = new Canvas(cMain, SWT.NONE);
    // Three columns: the rating image, a spacer text and the name.
    GridLayout layoutBasicInfo = new GridLayout(3, false);
    layoutBasicInfo.marginWidth = 5;
    layoutBasicInfo.marginHeight = 5;
    layoutBasicInfo.verticalSpacing = 0;
    cBasicInfo.setLayout(layoutBasicInfo);
    GridData gridDataBasicInfo =
        new GridData(
            GridData.VERTICAL_ALIGN_FILL
                | GridData.HORIZONTAL_ALIGN_FILL
                | GridData.FILL_BOTH);
    cBasicInfo.setLayout(layoutBasicInfo);
    cBasicInfo.setVisible(true);
    cBasicInfo.setForeground(cMain.getForeground());
    cBasicInfo.setBackground(cMain.getBackground());
    // ------ Customer Rating
    lblRanking = new Label(cBasicInfo, SWT.NONE);
    // Shows the lowest rating until a profile has been loaded.
    lblRanking.setImage(imgCustomerRating[CUSTOMER_RATING_MIN]);
    lblRanking.setForeground(cBasicInfo.getForeground());
    lblRanking.setBackground(cBasicInfo.getBackground());
    GridData gridDataRanking = new GridData();
    gridDataRanking.horizontalAlignment = GridData.BEGINNING;
    gridDataRanking.grabExcessHorizontalSpace = true;
    lblRanking.setLayoutData(gridDataRanking);
    // ------ Name
    Text txtSpacer = new Text(cBasicInfo, SWT.READ_ONLY);
    txtSpacer.setText("          ");
    txtSpacer.setForeground(cBasicInfo.getForeground());
    txtSpacer.setBackground(cBasicInfo.getBackground());
    txtName = new Text(cBasicInfo, SWT.READ_ONLY);
    txtName.setText(NAME);
    txtName.setForeground(cBasicInfo.getForeground());
    txtName.setBackground(cBasicInfo.getBackground());

    // ---------- Canvas for customer profile
    cProfile = new Canvas(cMain, SWT.NONE);
    // Three columns; the picture canvas and the personal info canvas are the children added here.
    GridLayout layoutProfile = new GridLayout(3, false);
    layoutProfile.marginWidth = 5;
    layoutProfile.marginHeight = 0;
    layoutProfile.verticalSpacing = 0;
    cProfile.setLayout(layoutProfile);
    cProfile.setForeground(cMain.getForeground());
    cProfile.setBackground(cMain.getBackground());

    // ---------- Customer picture
    cCustomerPic = new Canvas(cProfile, SWT.NONE);
    GridLayout layoutCustomerPic = new GridLayout(1, false);
    layoutCustomerPic.marginWidth = 5;
    layoutCustomerPic.marginHeight = 0;
    layoutCustomerPic.verticalSpacing = 0;
    cCustomerPic.setLayout(layoutCustomerPic);
    GridData gridDataCustomerPic =
        new GridData(
            GridData.VERTICAL_ALIGN_FILL
                | GridData.HORIZONTAL_ALIGN_FILL
                | GridData.FILL_BOTH);
    gridDataCustomerPic.widthHint = CUSTOMER_IMAGE_WIDTH;
    gridDataCustomerPic.heightHint = CUSTOMER_IMAGE_HEIGHT;
    cCustomerPic.setLayoutData(gridDataCustomerPic);
    cCustomerPic.setSize(CUSTOMER_IMAGE_WIDTH, CUSTOMER_IMAGE_HEIGHT);
    cCustomerPic.setForeground(cProfile.getForeground());
    cCustomerPic.setBackground(cProfile.getBackground());
    cCustomerPic.addPaintListener(
        new PaintListener() {
          public void paintControl(PaintEvent e) {
            GC gc = e.gc;
            Canvas canvas = (Canvas) e.widget;
            Rectangle size = canvas.getBounds();
            Rectangle imageSize;
            int x, y;
            // center the customer image, or the blank image if there is none
            if (imgCustomer != null) {
              imageSize = imgCustomer.getBounds();
              // Centers by half the spare space on each axis; a 100x100 canvas and an 80x60 image
              // give x = 10 and y = 20, while an image larger than the canvas starts at 0 and is
              // clipped.
              x = (size.width > imageSize.width) ? (size.width - imageSize.width) / 2 : 0;
              y = (size.height > imageSize.height) ? (size.height - imageSize.height) / 2 : 0;
              gc.drawImage(imgCustomer, x, y);
            } else {
              // Reached whenever no image was decoded or cached for the current customer, which is
              // why the blank image is loaded in this same method before any paint can happen.
              imageSize = imgBlank.getBounds();
              x = (size.width > imageSize.width) ? (size.width - imageSize.width) / 2 : 0;
              y = (size.height > imageSize.height) ? (size.height - imageSize.height) / 2 : 0;
              gc.drawImage(imgBlank, x, y);
            }
          }
        });
    // Loaded once per instance from the plugin bundle; the pixel value found at (1,1) becomes the
    // transparent value, so every pixel with that value is drawn see-through.
    if (imgBlank == null) {
      URL url = Utils.newURL(plugin.getBundle().getEntry("/"), "images/blank.gif");
      ImageData imgData = ImageDescriptor.createFromURL(url).getImageData();
      int whiteTransparentPixel =
          imgData.getPixel(1, 1); // use the pixel at location 1,1 as the transparent color
      imgData.transparentPixel = whiteTransparentPixel; // set transparent pixel
      imgBlank = new Image(display, imgData);
    }

    // ---------- Personal info
    cPersonalInfo = new Canvas(cProfile, SWT.NONE);
    // Two columns, a caption label followed by its value.
    GridLayout layoutPersonalInfo = new GridLayout(2, false);
    layoutPersonalInfo.marginWidth = 5;
    layoutPersonalInfo.marginHeight = 0;
    layoutPersonalInfo.verticalSpacing = 0;
    cPersonalInfo.setLayout(layoutPersonalInfo);
    GridData gridDataPersonalInfo =
        new GridData(
            GridData.VERTICAL_ALIGN_FILL
                | GridData.HORIZONTAL_ALIGN_FILL
                | GridData.FILL_BOTH);
    cPersonalInfo.setLayoutData(gridDataPersonalInfo);

    cPersonalInfo.setForeground(cProfile.getForeground());
    cPersonalInfo.setBackground(cProfile.getBackground());
    // ------ Address (street, city, country)
    lblAddress = new Label(cPersonalInfo, SWT.NONE);
    lblAddress.setText("Address:");
    lblAddress.setForeground(cPersonalInfo.getForeground());
    lblAddress.setBackground(cPersonalInfo.getBackground());
    txtStreet = new Text(cPersonalInfo, SWT.READ_ONLY | SWT.MULTI);
    txtStreet.setText(STREET);
    txtStreet.setForeground(cPersonalInfo.getForeground());
    txtStreet.setBackground(cPersonalInfo.getBackground());
    // Invisible filler for the caption column, so the city lands in the value column under the
    // street; the same is done before the country.
    Text txtWAddress = new Text(cPersonalInfo, SWT.READ_ONLY); // dummy
    txtWAddress.setVisible(false);
    txtCity = new Text(cPersonalInfo, SWT.READ_ONLY);
    txtCity.setText(CITY);
    txtCity.setForeground(cPersonalInfo.getForeground());
    txtCity.setBackground(cPersonalInfo.getBackground());
    Text txtWCity = new Text(cPersonalInfo, SWT.READ_ONLY); // dummy
    txtWCity.setVisible(false);
    txtCountry = new Text(cPersonalInfo, SWT.READ_ONLY);
    txtCountry.setText(COUNTRY);
    txtCountry.setForeground(cPersonalInfo.getForeground());
    txtCountry.setBackground(cPersonalInfo.getBackground());
    // ------ Email
    lblEmail = new Label(cPersonalInfo, SWT.NONE);
    lblEmail.setText("Email:");
    lblEmail.setForeground(cPersonalInfo.getForeground());
    lblEmail.setBackground(cPersonalInfo.getBackground());
    txtEmail = new Text(cPersonalInfo, SWT.READ_ONLY);
    txtEmail.setText(EMAIL);
    txtEmail.setForeground(cPersonalInfo.getForeground());
    txtEmail.setBackground(cPersonalInfo.getBackground());
    // ------ Work and Home Phone Numbers
    lblPhoneHome = new Label(cPersonalInfo, SWT.NONE);
    lblPhoneHome.setText("Home Phone #:");
    lblPhoneHome.setForeground(cPersonalInfo.getForeground());
    lblPhoneHome.setBackground(cPersonalInfo.getBackground());
    txtPhoneHome = new Text(cPersonalInfo, SWT.READ_ONLY);
    txtPhoneHome.setText(PHONE);
    txtPhoneHome.setForeground(cPersonalInfo.getForeground());
    txtPhoneHome.setBackground(cPersonalInfo.getBackground());
    lblPhoneWork = new Label(cPersonalInfo, SWT.READ_ONLY);
    lblPhoneWork.setText("Work Phone #:");
    lblPhoneWork.setForeground(cPersonalInfo.getForeground());
    lblPhoneWork.setBackground(cPersonalInfo.getBackground());
    txtPhoneWork = new Text(cPersonalInfo, SWT.READ_ONLY);
    txtPhoneWork.setText(PHONE);
    txtPhoneWork.setForeground(cPersonalInfo.getForeground());
    txtPhoneWork.setBackground(cPersonalInfo.getBackground());

    // ------ Accounts
    cAccounts = new Canvas(cMain, SWT.NONE);
    GridLayout layoutAccounts = new GridLayout(1, false);
    layoutAccounts.marginWidth = 5;
    layoutAccounts.marginHeight = 0;
    layoutAccounts.verticalSpacing = 0;
    cAccounts.setLayout(layoutAccounts);
    // A fixed 50 pixel height hint for the whole accounts block, label and table together.
    GridData gridDataAccounts = new GridData();
    gridDataAccounts.heightHint = ACCOUNTS_HEIGHT_HINT;
    cAccounts.setLayoutData(gridDataAccounts);
    cAccounts.setForeground(cMain.getForeground());
    cAccounts.setBackground(cMain.getBackground());
    // ---- Accounts table
    lblAccounts = new Label(cAccounts, SWT.NONE);
    lblAccounts.setText("Accounts");
    lblAccounts.setForeground(cAccounts.getForeground());
    lblAccounts.setBackground(cAccounts.getBackground());
    tvAccounts = new TableViewer(cAccounts, SWT.HIDE_SELECTION | SWT.V_SCROLL);
    Table table = tvAccounts.getTable();
    TableColumn col0 = new TableColumn(table, SWT.LEFT, 0);
    col0.setWidth(COL_ACCOUNTS_0);
    TableColumn col1 = new TableColumn(table, SWT.LEFT, 1);
    col1.setWidth(COL_ACCOUNTS_1);
    table.setForeground(cAccounts.getForeground());
    table.setBackground(cAccounts.getBackground());
    table.setHeaderVisible(false);
    table.setLinesVisible(false);
    GridData gridDataTable = new GridData(GridData.FILL_VERTICAL);
    // The table height is derived as three header heights, even though the header is hidden.
    gridDataTable.heightHint = table.getHeaderHeight() * 3;
    table.setLayoutData(gridDataTable);
    // The content provider turns the AccountInfo[] passed to setInput into rows, and the label
    // provider maps each AccountInfo to its account number and type name.
    tvAccounts.setContentProvider(new AccountsTableContentProvider());
    tvAccounts.setLabelProvider(new AccountsTableLabelProvider(this));

    // show the customer that is already selected, if any
    plugin = RcpApplicationPlugin.getDefault();
    // The plugin stores the selection as a ';'-separated string whose first field is the person
    // id; for "p1;a7" only "p1" is used here.
    String strCustomer = plugin.getCustomer();
    String personid = null;
    if (strCustomer != null) {
      String[] splitter = strCustomer.split(";");
      try {
        if (splitter.length > 0) {
          personid = splitter[0];
          // Any failure in these calls is only logged, so the view still opens, showing its
          // initial texts.
          CustomerInfo custInfo = plugin.getCorebank_SEI().getCustomer(personid);
          setCustomerProfile(custInfo);
          setAccounts(personid);
        }
      } catch (RemoteException re) {
        System.out.println("RemoteException:  " + re.getMessage());
      } catch (Exception e) {
        System.out.println("Exception:  " + e.getMessage());
      }
    }

    // Adds the user and server status items to the begin and end groups of this view's status
    // line.
    IStatusLineManager statusLineMgr = getViewSite().getActionBars().getStatusLineManager();
    statusLineMgr.appendToGroup("BEGIN_GROUP", UserStatus.getUserStatus());
    statusLineMgr.appendToGroup("END_GROUP", ServerStatus.getServerStatus());
  }

  /**
   * Fills the name, picture, rating and personal fields for one customer. The image comes from the
   * cache or, on a miss, from the service, while the profile is fetched every time. With null only
   * currentCustomer changes, and every widget keeps what it showed.
   */
  private void setCustomerProfile(CustomerInfo custInfo) {

    this.currentCustomer = custInfo;

    if (currentCustomer != null) {
      String personid = custInfo.getPersonid();
      // The name is first and last name joined by one space.
      txtName.setText(new StringBuffer().append(custInfo.getFirstname()).append(" ").append(custInfo.getLastname()).toString());

      /* display selected customer image and profile */
      boolean newImg = false;
      CustomerImage cImg = null;
      CustomerProfile cProfile = null;
      cbService = plugin.getCorebank_SEI();
      // The id is trimmed first, so the cache key and the service calls ignore surrounding blanks;
      // a null or blank id skips both lookups.
      if ((personid != null) && ((personid = personid.trim()).length() > 0)) {
        imgCustomer = (Image) imgHashtable.get(personid);
        if (cbService != null) {
          try {
            // newImg is set only after getCustomerImage returns, so an exception leaves it false
            // and nothing is cached.
            if (imgCustomer == null) {
              cImg = cbService.getCustomerImage(personid);
              newImg = true;
            }
            cProfile = cbService.getCustomerProfile(personid);
          } catch (RemoteException re) {
            System.out.println("RemoteException:  " + re.getMessage());
          } catch (Exception e) {
            System.out.println("Exception:  " + e.getMessage());
          }
        }
      }
      // A null CustomerImage or one with null data leaves imgCustomer null, so the blank image is
      // painted and the next selection of this person asks the service again.
      if (newImg) {
        if (cImg != null) {
          String strImgType = cImg.getImagetype();
          byte[] imgdata = cImg.getImagedata();
          if (imgdata != null) {
            ByteArrayInputStream bis = new ByteArrayInputStream(imgdata);
            // SWT's stream constructor works out the image format from the bytes themselves.
            imgCustomer = new Image(vParent.getDisplay(), bis);
          }
        }
        if (imgCustomer != null) {
          /* put and manage the just created customer image in hashtable */
          if (cntCachedImages < customerImagesCached) {
            imgHashtable.put(personid, imgCustomer);
            cachedImage_personid[cntCachedImages] = personid;
            cntCachedImages++;
          } else {
            // free the oldest customer image(Image object) from imgHashtable
            Image imgOldest = (Image) imgHashtable.remove(cachedImage_personid[idxCachedImageToFree]);
            if (imgOldest != null && !imgOldest.isDisposed()) imgOldest.dispose();
            imgHashtable.put(personid, imgCustomer);
            cachedImage_personid[idxCachedImageToFree] = personid;
            idxCachedImageToFree =
                (idxCachedImageToFree < (customerImagesCached - 1)) ? (idxCachedImageToFree + 1) : 0;
          }
        }
      }
      // Repaints the picture canvas so its paint listener draws the new imgCustomer or the blank
      // image.
      cCustomerPic.redraw();

      if (cProfile != null) {
        // Clamped into 1..5 so it can index imgCustomerRating; 0 becomes 1 and 7 becomes 5.
        int customerRating = Integer.valueOf(cProfile.getRating());
        if (customerRating < CUSTOMER_RATING_MIN) {
          customerRating = CUSTOMER_RATING_MIN;
        } else if (customerRating > CUSTOMER_RATING_MAX) {
          customerRating = CUSTOMER_RATING_MAX;
        }
        lblRanking.setImage(imgCustomerRating[customerRating]);

        String strStreet = cProfile.getAddrline1();
        txtStreet.setText(strStreet);
        // Shown as "city, state-zip".
        txtCity.setText(cProfile.getCity() + ", " + cProfile.getState() + "-" + cProfile.getZipcode());
        txtCountry.setText(cProfile.getCountry());
        txtEmail.setText(cProfile.getEmail());
        txtPhoneHome.setText(cProfile.getPhonehome());
        txtPhoneWork.setText(cProfile.getPhonework());
      }
    }
  }

  /**
   * Loads one person's accounts into the table. A null or blank id, a missing service or a failed
   * call all leave aInfo null, which the content provider turns into an empty table.
   */
  private void setAccounts(String personid) {
    AccountInfo[] aInfo = null;
    if ((personid != null) && ((personid = personid.trim()).length() > 0)) {
      cbService = plugin.getCorebank_SEI();
      if (cbService != null) {
        try {
          aInfo = cbService.getAccountsByCustomer(personid);
        } catch (RemoteException re) {
          System.out.println("RemoteException:  " + re.getMessage());
        } catch (Exception e) {
          System.out.println("Exception:  " + e.getMessage());
        }
      }
    }
    tvAccounts.setInput(aInfo);
  }

  /**
   * Looks up this view by ID_VIEW on the active page of the active workbench window and brings it
   * to the front.
   */
  private void bringtoTopCustProfile() {
    IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    IWorkbenchPage page = window.getActivePage();
    IWorkbenchPart activePart = page.findView(ID_VIEW);
    page.bringToTop(activePart);
  }

  /*
   * Event Handler: topic 3 shows the selected customer ("personid;accountno"), topic 4 handles deselection.
   */
  public void handleSubscriptionEvent(Object eventData, int topic) {

    // These topic numbers match the topics array passed to subscribeToTopicList; any other topic
    // is ignored.
    switch (topic) {

      case OFNTopics.CUSTOMER_SESSION_STARTED:
        String strCustomer = null;
        String personid = null;
        String accountno = null;
        CustomerInfo custInfo = null;
        // With null event data, custInfo and personid both stay null, so the profile is set to
        // null and the accounts table is emptied.
        if (eventData != null) {
          strCustomer = (String) eventData;
          String[] splitter = strCustomer.split(";");
          if (splitter.length > 0) {
            personid = splitter[0];
          }
          // The account number is the optional second field.
          if (splitter.length > 1) {
            accountno = splitter[1];
          }
          cbService = plugin.getCorebank_SEI();
          if (cbService != null) {
            try {
              custInfo = cbService.getCustomer(personid);
            } catch (RemoteException re) {
              System.out.println("Remote Exception.");
              break;
            }
          }
        }
        // set customer profile
        setCustomerProfile(custInfo);
        // Also need to update Accounts table
        setAccounts(personid);
        break;
      case OFNTopics.CUSTOMER_SESSION_CLOSED:
        setCustomerProfile(null);
        break;
      default:
        break;
    }
  }

  public void setFocus() {
  }

  // ------- SWT.resources.. restore to OS
  public void dispose() {
    // Releases the images and font this view created, then ends the subscription started in the
    // constructor.
    if (imgBlank != null) {
      if (!imgBlank.isDisposed()) {
        imgBlank.dispose();
        imgBlank = null;
      }
    }
    // Disposes every cached customer image; the isDisposed check skips any Image already released,
    // and the table is cleared afterwards so no disposed Image stays reachable through it.
    for (Enumeration e = imgHashtable.elements(); e.hasMoreElements(); ) {
      imgCustomer = (Image) e.nextElement();
      if (imgCustomer != null) if (!imgCustomer.isDisposed()) imgCustomer.dispose();
    }
    imgHashtable.clear();
    if (font != null) {
      font.dispose();
      font = null;
    }

    EventBrokerService eventService = plugin.getEventService();
    if (eventService != null) eventService.unsubscribeToTopicList(this, topics);
    super.dispose();
  }

  /**
   * AccountComboLabelProvider
   */
  public static class AccountComboLabelProvider extends LabelProvider implements ITableLabelProvider {

    private final ViewCustomerProfile viewCustomerProfile;

    public AccountComboLabelProvider(ViewCustomerProfile viewCustomerProfile) {
      this.viewCustomerProfile = viewCustomerProfile;
    }

    public Image getColumnImage(Object element, int columnIndex) {
      return null;
    }

    /**
     * Column 0 shows the account number, column 1 the account type name and any other column an
     * empty string; the element has to be an AccountInfo or the cast throws.
     */
    public String getColumnText(Object element, int columnIndex) {
      switch (columnIndex) {
      case 0:
        return ((AccountInfo) element).getAcctnum();
      case 1:
        return ((AccountInfo) element).getTypename();
      default:
        return "";
      }
    }
  }

  /**
   * AccountComboContentProvider
   */
  public class AccountComboContentProvider implements IStructuredContentProvider {
    public void dispose() {
    }

    /**
     * Takes only an AccountInfo[] or null: null or an empty array yields no rows, otherwise the
     * same array is returned as the rows.
     */
    public Object[] getElements(Object inputElement) {
      if (inputElement == null || ((AccountInfo[]) inputElement).length <= 0) return new Object[0];
      else return (AccountInfo[]) inputElement;
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }
  }

  /**
   * AccountsTableLabelProvider
   */
  public static class AccountsTableLabelProvider extends LabelProvider implements ITableLabelProvider {

    private final ViewCustomerProfile viewCustomerProfile;

    public AccountsTableLabelProvider(ViewCustomerProfile viewCustomerProfile) {
      this.viewCustomerProfile = viewCustomerProfile;
    }

    public Image getColumnImage(Object element, int columnIndex) {
      return null;
    }

    /**
     * Same column mapping as AccountComboLabelProvider; this is the provider createPartControl
     * installs on tvAccounts.
     */
    public String getColumnText(Object element, int columnIndex) {
      switch (columnIndex) {
      case 0:
        return ((AccountInfo) element).getAcctnum();
      case 1:
        return ((AccountInfo) element).getTypename();
      default:
        return "";
      }
    }
  }

  /**
   * AccountsTableContentProvider
   */
  public class AccountsTableContentProvider implements IStructuredContentProvider {
    public void dispose() {
    }

    /**
     * A non-static inner class, so it is created from inside a view instance; its input rules
     * match AccountComboContentProvider.
     */
    public Object[] getElements(Object inputElement) {
      if (inputElement == null || ((AccountInfo[]) inputElement).length <= 0) return new Object[0];
      else return (AccountInfo[]) inputElement;
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }
  }

}
