/*
 * Holds the settings reply as read-only values. Gson fills the private fields by reflection, and
 * the class offers getters but no setters, so none of the getters can change a value. Strings
 * carry colors, image addresses, texts and phone numbers. Ints carry text sizes, styles, heights
 * and corner radii. Two doubles carry balances, and eight lists hold nested items. PaymentActivity
 * rebuilds it from the stored JSON in onCreate and passes single values straight to its styling
 * helpers. A key missing from the JSON leaves its field null, 0 or 0.0.
 */
package com.cloud.bsvspay;

import java.util.List;

/**
 * The settings JSON the server sends at sign-in (kept in SharedPreferences "MyCloudPref"), read by
 * Gson: each field is named exactly like its JSON key.
 */
public class CloudAppSettings {
    /**
     * Icon fields are plain strings with no check on their form during parsing, so whatever text
     * the server sends is stored as it is.
     */
    private String AddIconURL;
    private String AppLink;
    private String AppName;
    private String BackgroundColor;
    private String BackgroundImageURL;
    /**
     * Gson reads a JSON number here. Without the key it stays 0.0, so callers cannot tell a zero
     * balance from a missing one.
     */
    private double Balance;
    /**
     * Heights arrive as whole numbers and are 0 when the key is missing.
     */
    private int BannerHeight;
    private String BannerImageURL;
    private String BillIconURL;
    /**
     * PaymentActivity passes BodyTextColor, BodyTextSize and BodyTextStyle together to
     * AppHelper.styleTextView for the name, balance and amount-in-words texts and for the message
     * of both reply dialogs. The three are read as one set.
     */
    private String BodyTextColor;
    private int BodyTextSize;
    private int BodyTextStyle;
    private String CalendarIconURL;
    /**
     * The five CancelButton values go to AppHelper.styleButton in this order: background color,
     * text color, text size, text style, corner radius. The SubmitButton group further down is
     * passed the same way.
     */
    private String CancelButtonBackgroundColor;
    private int CancelButtonCornerRadius;
    private String CancelButtonTextColor;
    private int CancelButtonTextSize;
    private int CancelButtonTextStyle;
    private String CancelIconURL;
    private String CheckBoxActiveColor;
    private String CheckBoxNormalColor;
    private String CheckBoxTextColor;
    private int CheckBoxTextSize;
    private int CheckBoxTextStyle;
    /**
     * Gson builds each element as a CircleItem. The list is null when the key is absent and empty
     * when the JSON holds an empty array.
     */
    private List<CircleItem> CirclesList;
    private String CloseIconURL;
    private String CollapseIconURL;
    private String CompliantIconURL;
    private String ContactIconURL;
    /**
     * Credit, Debit, Failure, Pending, Refund, Success and Suspense each come as a pair of a
     * background color and a text color.
     */
    private String CreditBackgroundColor;
    private String CreditTextColor;
    private String CustomerCareIconURL;
    /**
     * This field and WhatsAppNumber are Strings, so a leading zero or plus sign in the JSON text
     * is kept.
     */
    private String CustomerCareNumber;
    /**
     * A second balance, kept apart from Balance, with its own background color, text color and
     * wallet icon below. It also defaults to 0.0.
     */
    private double DMRBalance;
    private String DMRBalanceBackgroundColor;
    private String DMRBalanceTextColor;
    private String DMRWalletIconURL;
    private String DTHCustomerInfoIconURL;
    /**
     * A color and image pair for the dashboard page. The payment screen uses the OtherPage pair
     * instead.
     */
    private String DashboardPageBackgroundColor;
    private String DashboardPageBackgroundImageURL;
    private String DebitBackgroundColor;
    private String DebitTextColor;
    private String DeleteIconURL;
    private String EditIconURL;
    private String EmailAddress;
    private String EmailIconURL;
    private String ExpandIconURL;
    private String FailureBackgroundColor;
    private String FailureTextColor;
    private String FilterIconURL;
    private String FooterBackgroundColor;
    private String FooterTextColor;
    private int FooterTextSize;
    private int FooterTextStyle;
    private String GPayPackageName;
    /**
     * Header, Hero, Label, Link, Menu, Notification, Footer and UserInfo repeat the pattern of a
     * color string plus an int size and an int style. A missing size or style reads as 0.
     */
    private String HeaderTextColor;
    private int HeaderTextSize;
    private int HeaderTextStyle;
    private String HeroTextColor;
    private int HeroTextSize;
    private int HeroTextStyle;
    private String HomeIconURL;
    /**
     * The gallery, operator, product and region lists follow the circles rule: null when the key
     * is absent, empty for an empty array.
     */
    private List<ImageGalleryItem> ImageGalleryList;
    private String LabelTextColor;
    private int LabelTextSize;
    private int LabelTextStyle;
    private String LinkTextColor;
    private int LinkTextSize;
    private int LinkTextStyle;
    private String LogoURL;
    private String MPin;
    private String MenuBackgroundColor;
    /**
     * This MenuItem is the app package's own type, because the file imports none.
     * PaymentActivity's MenuItem is android.view.MenuItem, a different class, so keep the two
     * apart when moving code between files.
     */
    private List<MenuItem> MenuList;
    private String MenuTextColor;
    private int MenuTextSize;
    private int MenuTextStyle;
    private String Name;
    private String NavigationIconURL;
    private String NormalBalanceBackgroundColor;
    private String NormalBalanceTextColor;
    private String Notification;
    private String NotificationBackgroundColor;
    private String NotificationIconURL;
    private String NotificationTextColor;
    private int NotificationTextSize;
    private int NotificationTextStyle;
    private String NotificationTopic;
    private List<OperatorItem> OperatorsList;
    /**
     * PaymentActivity passes the OtherPage color and image URL together to
     * AppHelper.loadLayoutBackground for its content layout.
     */
    private String OtherPageBackgroundColor;
    private String OtherPageBackgroundImageURL;
    /**
     * Both user lists use PaymentUserItem elements. Gson fills each from its own key, so one can
     * be present while the other is null.
     */
    private List<PaymentUserItem> PaymentRequestUserList;
    private List<PaymentUserItem> PaymentUserList;
    private String PendingBackgroundColor;
    private String PendingTextColor;
    private String PhoneBookIconURL;
    private String PlanIconURL;
    /**
     * Unlike the lists, the preferred apps arrive as a single String, not a JSON array. Any
     * splitting is left to the reader.
     */
    private String PreferredUPIApps;
    private List<ProductItem> ProductsList;
    /**
     * PaymentActivity tints its spinner by passing this value to Color.parseColor. That method
     * accepts forms such as #RRGGBB, #AARRGGBB or a color name and throws IllegalArgumentException
     * on anything else.
     */
    private String ProgressBarColor;
    private String RefreshIconURL;
    private String RefundBackgroundColor;
    private String RefundTextColor;
    private List<RegionItem> RegionsList;
    private String ReportActionBackgroundColor;
    private String ReportBackgroundColor;
    private String ShareIconURL;
    private int SliderHeight;
    private String Status;
    private String StatusBarBackgroundColor;
    private String StatusDescription;
    private String SubmitButtonBackgroundColor;
    private int SubmitButtonCornerRadius;
    private String SubmitButtonTextColor;
    private int SubmitButtonTextSize;
    private int SubmitButtonTextStyle;
    private String SuccessBackgroundColor;
    private String SuccessTextColor;
    private String SuspenseBackgroundColor;
    private String SuspenseTextColor;
    /**
     * PaymentActivity hands TextBoxActiveColor and TextBoxNormalColor to
     * ViewUtils.styleTextInputLayout for its six input layouts. It hands TextBoxTextColor and
     * TextBoxTextSize to ViewUtils.styleTextInputEditText for their edit fields.
     */
    private String TextBoxActiveColor;
    private int TextBoxCornerRadius;
    private String TextBoxNormalColor;
    private String TextBoxTextColor;
    private int TextBoxTextSize;
    private int TextBoxTextStyle;
    /**
     * PaymentActivity reads this before super.onCreate, and ThemeManager.getThemeResId turns it
     * into a theme resource, so it takes effect before the layout is inflated.
     */
    private String ThemesName;
    /**
     * Parsed with Color.parseColor for the action bar background, so it must be a color string
     * that method accepts.
     */
    private String TitleBarBackgroundColor;
    /**
     * The TitleBarText color, size and style set the title of both the error dialog and the result
     * dialog in PaymentActivity.
     */
    private String TitleBarTextColor;
    private int TitleBarTextSize;
    private int TitleBarTextStyle;
    private String UPIIconURL;
    /**
     * The user fields arrive with the settings. PaymentActivity still takes the sender's id from
     * the "userid" preference, not from UserID here.
     */
    private String UserID;
    private String UserIconURL;
    private String UserInfoBackgroundColor;
    private String UserInfoBodyTextColor;
    private int UserInfoBodyTextSize;
    private int UserInfoBodyTextStyle;
    private String UserInfoHeaderTextColor;
    private int UserInfoHeaderTextSize;
    private int UserInfoHeaderTextStyle;
    private String UserName;
    /**
     * PaymentActivity loads this icon with Glide, resized to a 32 dp square, into the image that
     * opens the user picker.
     */
    private String UserSearchIconURL;
    private String UserType;
    private String WalletIconURL;
    private String WebAddress;
    private String WebIconURL;
    private String WhatsAppIconURL;
    private String WhatsAppNumber;

    /**
     * Every getter returns its field as it stands, with no default and no copy. With no setters,
     * Gson's reflection is the only writer of these fields.
     */
    public String getAddIconURL() {
        return AddIconURL;
    }

    public String getAppLink() {
        return AppLink;
    }

    public String getAppName() {
        return AppName;
    }

    public String getBackgroundColor() {
        return BackgroundColor;
    }

    public String getBackgroundImageURL() {
        return BackgroundImageURL;
    }

    /**
     * Returns the raw double, so a caller that shows it must do its own formatting.
     */
    public double getBalance() {
        return Balance;
    }

    public int getBannerHeight() {
        return BannerHeight;
    }

    public String getBannerImageURL() {
        return BannerImageURL;
    }

    public String getBillIconURL() {
        return BillIconURL;
    }

    public String getBodyTextColor() {
        return BodyTextColor;
    }

    public int getBodyTextSize() {
        return BodyTextSize;
    }

    public int getBodyTextStyle() {
        return BodyTextStyle;
    }

    public String getCalendarIconURL() {
        return CalendarIconURL;
    }

    public String getCancelButtonBackgroundColor() {
        return CancelButtonBackgroundColor;
    }

    public int getCancelButtonCornerRadius() {
        return CancelButtonCornerRadius;
    }

    public String getCancelButtonTextColor() {
        return CancelButtonTextColor;
    }

    public int getCancelButtonTextSize() {
        return CancelButtonTextSize;
    }

    public int getCancelButtonTextStyle() {
        return CancelButtonTextStyle;
    }

    public String getCancelIconURL() {
        return CancelIconURL;
    }

    public String getCheckBoxActiveColor() {
        return CheckBoxActiveColor;
    }

    public String getCheckBoxNormalColor() {
        return CheckBoxNormalColor;
    }

    public String getCheckBoxTextColor() {
        return CheckBoxTextColor;
    }

    public int getCheckBoxTextSize() {
        return CheckBoxTextSize;
    }

    public int getCheckBoxTextStyle() {
        return CheckBoxTextStyle;
    }

    /**
     * Returns the same list object Gson built, so a change one caller makes to it is seen by every
     * later caller of this getter.
     */
    public List<CircleItem> getCirclesList() {
        return CirclesList;
    }

    public String getCloseIconURL() {
        return CloseIconURL;
    }

    public String getCollapseIconURL() {
        return CollapseIconURL;
    }

    public String getCompliantIconURL() {
        return CompliantIconURL;
    }

    public String getContactIconURL() {
        return ContactIconURL;
    }

    public String getCreditBackgroundColor() {
        return CreditBackgroundColor;
    }

    public String getCreditTextColor() {
        return CreditTextColor;
    }

    public String getCustomerCareIconURL() {
        return CustomerCareIconURL;
    }

    public String getCustomerCareNumber() {
        return CustomerCareNumber;
    }

    public double getDMRBalance() {
        return DMRBalance;
    }

    public String getDMRBalanceBackgroundColor() {
        return DMRBalanceBackgroundColor;
    }

    public String getDMRBalanceTextColor() {
        return DMRBalanceTextColor;
    }

    public String getDMRWalletIconURL() {
        return DMRWalletIconURL;
    }

    public String getDTHCustomerInfoIconURL() {
        return DTHCustomerInfoIconURL;
    }

    public String getDashboardPageBackgroundColor() {
        return DashboardPageBackgroundColor;
    }

    public String getDashboardPageBackgroundImageURL() {
        return DashboardPageBackgroundImageURL;
    }

    public String getDebitBackgroundColor() {
        return DebitBackgroundColor;
    }

    public String getDebitTextColor() {
        return DebitTextColor;
    }

    public String getDeleteIconURL() {
        return DeleteIconURL;
    }

    public String getEditIconURL() {
        return EditIconURL;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public String getEmailIconURL() {
        return EmailIconURL;
    }

    public String getExpandIconURL() {
        return ExpandIconURL;
    }

    public String getFailureBackgroundColor() {
        return FailureBackgroundColor;
    }

    public String getFailureTextColor() {
        return FailureTextColor;
    }

    public String getFilterIconURL() {
        return FilterIconURL;
    }

    public String getFooterBackgroundColor() {
        return FooterBackgroundColor;
    }

    public String getFooterTextColor() {
        return FooterTextColor;
    }

    public int getFooterTextSize() {
        return FooterTextSize;
    }

    public int getFooterTextStyle() {
        return FooterTextStyle;
    }

    public String getGPayPackageName() {
        return GPayPackageName;
    }

    public String getHeaderTextColor() {
        return HeaderTextColor;
    }

    public int getHeaderTextSize() {
        return HeaderTextSize;
    }

    public int getHeaderTextStyle() {
        return HeaderTextStyle;
    }

    public String getHeroTextColor() {
        return HeroTextColor;
    }

    public int getHeroTextSize() {
        return HeroTextSize;
    }

    public int getHeroTextStyle() {
        return HeroTextStyle;
    }

    public String getHomeIconURL() {
        return HomeIconURL;
    }

    public List<ImageGalleryItem> getImageGalleryList() {
        return ImageGalleryList;
    }

    public String getLabelTextColor() {
        return LabelTextColor;
    }

    public int getLabelTextSize() {
        return LabelTextSize;
    }

    public int getLabelTextStyle() {
        return LabelTextStyle;
    }

    public String getLinkTextColor() {
        return LinkTextColor;
    }

    public int getLinkTextSize() {
        return LinkTextSize;
    }

    public int getLinkTextStyle() {
        return LinkTextStyle;
    }

    public String getLogoURL() {
        return LogoURL;
    }

    public String getMPin() {
        return MPin;
    }

    public String getMenuBackgroundColor() {
        return MenuBackgroundColor;
    }

    public List<MenuItem> getMenuList() {
        return MenuList;
    }

    public String getMenuTextColor() {
        return MenuTextColor;
    }

    public int getMenuTextSize() {
        return MenuTextSize;
    }

    public int getMenuTextStyle() {
        return MenuTextStyle;
    }

    public String getName() {
        return Name;
    }

    public String getNavigationIconURL() {
        return NavigationIconURL;
    }

    public String getNormalBalanceBackgroundColor() {
        return NormalBalanceBackgroundColor;
    }

    public String getNormalBalanceTextColor() {
        return NormalBalanceTextColor;
    }

    public String getNotification() {
        return Notification;
    }

    public String getNotificationBackgroundColor() {
        return NotificationBackgroundColor;
    }

    public String getNotificationIconURL() {
        return NotificationIconURL;
    }

    public String getNotificationTextColor() {
        return NotificationTextColor;
    }

    public int getNotificationTextSize() {
        return NotificationTextSize;
    }

    public int getNotificationTextStyle() {
        return NotificationTextStyle;
    }

    public String getNotificationTopic() {
        return NotificationTopic;
    }

    public List<OperatorItem> getOperatorsList() {
        return OperatorsList;
    }

    public String getOtherPageBackgroundColor() {
        return OtherPageBackgroundColor;
    }

    public String getOtherPageBackgroundImageURL() {
        return OtherPageBackgroundImageURL;
    }

    public List<PaymentUserItem> getPaymentRequestUserList() {
        return PaymentRequestUserList;
    }

    public List<PaymentUserItem> getPaymentUserList() {
        return PaymentUserList;
    }

    public String getPendingBackgroundColor() {
        return PendingBackgroundColor;
    }

    public String getPendingTextColor() {
        return PendingTextColor;
    }

    public String getPhoneBookIconURL() {
        return PhoneBookIconURL;
    }

    public String getPlanIconURL() {
        return PlanIconURL;
    }

    public String getPreferredUPIApps() {
        return PreferredUPIApps;
    }

    public List<ProductItem> getProductsList() {
        return ProductsList;
    }

    public String getProgressBarColor() {
        return ProgressBarColor;
    }

    public String getRefreshIconURL() {
        return RefreshIconURL;
    }

    public String getRefundBackgroundColor() {
        return RefundBackgroundColor;
    }

    public String getRefundTextColor() {
        return RefundTextColor;
    }

    public List<RegionItem> getRegionsList() {
        return RegionsList;
    }

    public String getReportActionBackgroundColor() {
        return ReportActionBackgroundColor;
    }

    public String getReportBackgroundColor() {
        return ReportBackgroundColor;
    }

    public String getShareIconURL() {
        return ShareIconURL;
    }

    /**
     * Returns 0 when the key is absent, as every int getter here does.
     */
    public int getSliderHeight() {
        return SliderHeight;
    }

    public String getStatus() {
        return Status;
    }

    public String getStatusBarBackgroundColor() {
        return StatusBarBackgroundColor;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public String getSubmitButtonBackgroundColor() {
        return SubmitButtonBackgroundColor;
    }

    public int getSubmitButtonCornerRadius() {
        return SubmitButtonCornerRadius;
    }

    public String getSubmitButtonTextColor() {
        return SubmitButtonTextColor;
    }

    public int getSubmitButtonTextSize() {
        return SubmitButtonTextSize;
    }

    public int getSubmitButtonTextStyle() {
        return SubmitButtonTextStyle;
    }

    public String getSuccessBackgroundColor() {
        return SuccessBackgroundColor;
    }

    public String getSuccessTextColor() {
        return SuccessTextColor;
    }

    public String getSuspenseBackgroundColor() {
        return SuspenseBackgroundColor;
    }

    public String getSuspenseTextColor() {
        return SuspenseTextColor;
    }

    public String getTextBoxActiveColor() {
        return TextBoxActiveColor;
    }

    public int getTextBoxCornerRadius() {
        return TextBoxCornerRadius;
    }

    public String getTextBoxNormalColor() {
        return TextBoxNormalColor;
    }

    public String getTextBoxTextColor() {
        return TextBoxTextColor;
    }

    public int getTextBoxTextSize() {
        return TextBoxTextSize;
    }

    public int getTextBoxTextStyle() {
        return TextBoxTextStyle;
    }

    /**
     * Returns null when the key is absent. ThemeManager.getThemeResId then receives that null.
     */
    public String getThemesName() {
        return ThemesName;
    }

    public String getTitleBarBackgroundColor() {
        return TitleBarBackgroundColor;
    }

    public String getTitleBarTextColor() {
        return TitleBarTextColor;
    }

    public int getTitleBarTextSize() {
        return TitleBarTextSize;
    }

    public int getTitleBarTextStyle() {
        return TitleBarTextStyle;
    }

    public String getUPIIconURL() {
        return UPIIconURL;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserIconURL() {
        return UserIconURL;
    }

    public String getUserInfoBackgroundColor() {
        return UserInfoBackgroundColor;
    }

    public String getUserInfoBodyTextColor() {
        return UserInfoBodyTextColor;
    }

    public int getUserInfoBodyTextSize() {
        return UserInfoBodyTextSize;
    }

    public int getUserInfoBodyTextStyle() {
        return UserInfoBodyTextStyle;
    }

    public String getUserInfoHeaderTextColor() {
        return UserInfoHeaderTextColor;
    }

    public int getUserInfoHeaderTextSize() {
        return UserInfoHeaderTextSize;
    }

    public int getUserInfoHeaderTextStyle() {
        return UserInfoHeaderTextStyle;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserSearchIconURL() {
        return UserSearchIconURL;
    }

    public String getUserType() {
        return UserType;
    }

    public String getWalletIconURL() {
        return WalletIconURL;
    }

    public String getWebAddress() {
        return WebAddress;
    }

    public String getWebIconURL() {
        return WebIconURL;
    }

    public String getWhatsAppIconURL() {
        return WhatsAppIconURL;
    }

    /**
     * Last getter. A new setting needs a private field named exactly as its key and a getter here,
     * since nothing else reads these private fields.
     */
    public String getWhatsAppNumber() {
        return WhatsAppNumber;
    }
}
