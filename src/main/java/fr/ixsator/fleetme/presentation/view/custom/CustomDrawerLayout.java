/*
 * Sets up the app's navigation drawer. It binds the NavigationView and footer icons, wires the
 * toggle and item listener from the hosting activity, inflates a header with the passenger's name
 * and avatar, and keeps a bookings badge on the bookings menu entry. setUp must run first, because
 * it binds the views and fills the header and badge fields that setBookingsNumber, refreshProfile
 * and showProfile use. For a connected user, the name is formatted into a string resource and the
 * header opens the profile screen. Otherwise the stored name is shown as is and the header opens
 * login.
 */
package fr.ixsator.fleetme.presentation.view.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutFactory;
import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutItemsType;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.DrawerLayoutViewModel;
import fr.ixsator.fleetme.presentation.view.activity.DrawerLayoutBaseActivity;
import fr.ixsator.fleetme.presentation.view.listener.AppInfoListener;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.GoToSixCommandementAndCGUActivityClickListener;
import fr.ixsator.fleetme.presentation.view.listener.SharedAppListener;

import java.io.File;

public class CustomDrawerLayout extends DrawerLayout {

    /**
     * These four are filled by ButterKnife.bind(this) in setUp, through the generated binding
     * class.
     */
    @BindView(R.id.drawer_layout__navigation_view) public NavigationView navigationView;
    @BindView(R.id.drawer__app_logo) public ImageView appLogo;
    @BindView(R.id.drawer__share_icon) public ImageView sharedIcon;
    @BindView(R.id.drawer__faq_icon) public ImageView faqIcon;


    public ImageHandler imageHandler;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * The header views come from the header that bindHeader inflates, and the badge comes from the
     * bookings item's action view. All stay null until setUp runs.
     */
    public ImageView headerBackgroundView;
    public ImageView avatarView;
    public TextView nameView;
    public TextView bookingsBadgeView;


    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUp(DrawerLayoutBaseActivity activity, DrawerLayoutFactory factory,
                      DrawerLayoutItemsType selectedItemsType, ImageHandler imageHandler,
                      final UserPreferences userPreferences, ClickListenerFactory clickListenerFactory) {

        // Binding must come first, because every helper below reads navigationView or the footer
        // icons.
        ButterKnife.bind(this);

        this.imageHandler = imageHandler;
        initDrawerToggle(factory, activity);
        bindHeader(clickListenerFactory, userPreferences);
        // This must run before showProfile, which writes to the badge view.
        findBookingsBadge();
        selectMenuItem(selectedItemsType);
        bindFooterListeners(clickListenerFactory);

        DrawerLayoutViewModel model;
        if(userPreferences.isConnected()) {
            String name = String.format(getResources().getString(R.string.navigation_item__profile_name), userPreferences.getPassengerName());
            String url = userPreferences.getPassengerPictureUrl();
            // The bookings count is always 0 here, so showProfile hides the badge until
            // setBookingsNumber shows it.
            model = new DrawerLayoutViewModel(name,  url,0);
        } else {
            String name = userPreferences.getPassengerName();
            String url = userPreferences.getPassengerPictureUrl();
            model = new DrawerLayoutViewModel(name,  url,0);
        }
        showProfile(model);
    }

    public void setBookingsNumber(int bookingsNumber) {
        // Zero or a negative count hides the badge but keeps its space, because INVISIBLE is used
        // rather than GONE.
        if (bookingsNumber > 0) {
            bookingsBadgeView.setText(String.valueOf(bookingsNumber));
            bookingsBadgeView.setVisibility(View.VISIBLE);
        } else {
            bookingsBadgeView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds the profile model the same way setUp does, without rebinding. It is only valid
     * after setUp.
     */
    public void refreshProfile(UserPreferences userPreferences) {
        DrawerLayoutViewModel model;
        if(userPreferences.isConnected()) {
            String name = String.format(getResources().getString(R.string.navigation_item__profile_name), userPreferences.getPassengerName());
            String url = userPreferences.getPassengerPictureUrl();
            model = new DrawerLayoutViewModel(name,  url,0);
        } else {
            String name = userPreferences.getPassengerName();
            String url = userPreferences.getPassengerPictureUrl();
            model = new DrawerLayoutViewModel(name,  url,0);
        }
        showProfile(model);
    }

    public void toggleDrawer() {
        // If the start drawer is open, every open drawer is closed. Otherwise the start drawer
        // opens.
        if (isDrawerOpen(Gravity.START)) {
            closeDrawers();
        } else {
            openDrawer(Gravity.START);
        }
    }

    public final void findBookingsBadge() {
        // The bookings entry is found by position, using BOOKINGS' code as the menu index. Its
        // action view must be a LinearLayout that contains the badge id.
        MenuItem menuItem = navigationView.getMenu().getItem(DrawerLayoutItemsType.BOOKINGS.getCode());
        LinearLayout layout = (LinearLayout) menuItem.getActionView();
        bookingsBadgeView = layout.findViewById(R.id.drawer_layout__bookings_number);
    }

    public final void initDrawerToggle(DrawerLayoutFactory factory, DrawerLayoutBaseActivity activity) {
        // Registering the toggle as drawer listener lets it follow open and close events. The
        // activity receives item selections.
        drawerToggle = factory.createDrawerToggle(activity, this);
        setDrawerListener(drawerToggle);
        navigationView.setNavigationItemSelectedListener(activity);
        // A null tint list keeps each menu icon's own colors.
        navigationView.setItemIconTintList(null);
    }

    public final void bindHeader(ClickListenerFactory clickListenerFactory, UserPreferences userPreferences) {
        // Each call inflates and adds another header to the NavigationView, so this should run
        // once per drawer.
        View header = navigationView.inflateHeaderView(R.layout.drawer_layout__header);
        avatarView = header.findViewById(R.id.drawer_layout__header_avatar);
        nameView = header.findViewById(R.id.drawer_layout__header_name_text);
        headerBackgroundView = header.findViewById(R.id.drawer_layout__header_background);
        headerBackgroundView.setVisibility(VISIBLE);

        View.OnClickListener listener;
        // The listener is chosen once, when the drawer is set up. A later login or logout changes
        // the text through refreshProfile but not this click target.
        if (!userPreferences.isConnected()) {
            listener = clickListenerFactory.createGoToLoginActivityListener(getContext(), false, null);
        } else {
            listener = clickListenerFactory.createGoToProfileActivityListener(getContext(),this, "");
        }

        header.setOnClickListener(listener);

        ButterKnife.bind(avatarView);
        ButterKnife.bind(nameView);
    }

    public final void bindFooterListeners(ClickListenerFactory clickListenerFactory) {

        GoToSixCommandementAndCGUActivityClickListener sixCommandementAndCguListener =  clickListenerFactory.createGoToSixCommandementAndCguListener(getContext());
        appLogo.setOnClickListener(sixCommandementAndCguListener);

        SharedAppListener sharedAppListener = clickListenerFactory.createSharedAppListener(getContext());
        sharedIcon.setOnClickListener(sharedAppListener);

        AppInfoListener appInfoListener =  clickListenerFactory.createAppInfoListener(getContext());
        faqIcon.setOnClickListener(appInfoListener);
    }

    public final void selectMenuItem(DrawerLayoutItemsType itemsType) {
        //Set Selected Item
        if (itemsType != DrawerLayoutItemsType.DEFAULT) {
            MenuItem selectedMenuItem = navigationView.getMenu().getItem(itemsType.getCode());
            selectedMenuItem.setChecked(true);
            selectedMenuItem.setTitle(boldText(selectedMenuItem.getTitle().toString()));
        }

        //Set Visibility
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            // Visibility for each position comes from the boolean resource of the type whose code
            // is i, so every menu index needs a matching type.
            boolean showItem = getResources().getBoolean(DrawerLayoutItemsType.fromCode(i).getVisibilityResourceId());
            MenuItem menuItem = navigationView.getMenu().getItem(i);
            menuItem.setVisible(showItem);
        }
    }

    public final void showProfile(DrawerLayoutViewModel model) {
        nameView.setText(model.getName());


        // A positive count sets the badge text without making the badge visible. Only
        // setBookingsNumber turns visibility on.
        if (model.getBookingsNumber() > 0) {
            bookingsBadgeView.setText(String.valueOf(model.getBookingsNumber()));
        } else {
            bookingsBadgeView.setVisibility(View.INVISIBLE);
        }

        String url = model.getAvatarURL();

        // http and https URLs load remotely. Any other value, except the default picture placeholder, is
        // treated as a local file path, and the placeholder loads nothing.
        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
            imageHandler.showAvatar(getContext(), model.getAvatarURL(), avatarView);
        } else {
            if (!url.equals(getContext().getString(R.string.user_preferences__default_picture_url))) {
                File file = new File(url);
                imageHandler.showFileImage(getContext(), file, avatarView);
            }
        }
    }


    public final SpannableString boldText(String text) {
        SpannableString spannableString = new SpannableString(text);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // The span runs from 0 to the text's length, so the whole title turns bold.
        spannableString.setSpan(boldSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
