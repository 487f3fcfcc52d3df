/*
 * Shows a countdown for the current trip's validation, with a ring drawable drained by an animator
 * and text updated as time passes, plus a loading spinner until one of three states is shown.
 * onCreate builds the Dagger component, binds views with ButterKnife, injects dependencies and
 * attaches itself to MyTripPresenter; onResume registers the presenter and calls retry, and
 * onPause unregisters it. showTrip starts a fresh drawable, progress animator and ValidationTimer,
 * while showTimeUnavailable and showNoValidationYet replace the ring with a message.
 * showRemainingTime and onFinish recolour the ring as time runs out. The validationTimer,
 * timerProgressDrawable and timerAnimator fields are shared by these callbacks and are cancelled
 * in onDestroy.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutItemsType;
import fr.ixsator.fleetme.presentation.infrastructure.tool.AnimationManager;
import fr.ixsator.fleetme.presentation.infrastructure.tool.DrawableObservable;
import fr.ixsator.fleetme.presentation.infrastructure.tool.TimerProgressDrawable;
import fr.ixsator.fleetme.presentation.infrastructure.tool.TimerProgressDrawableFactory;
import fr.ixsator.fleetme.presentation.infrastructure.tool.ValidationTimer;
import fr.ixsator.fleetme.presentation.infrastructure.tool.ValidationTimerFactory;
import fr.ixsator.fleetme.presentation.model.MyTripViewModel;
import fr.ixsator.fleetme.presentation.presenter.MyTripPresenter;
import fr.ixsator.fleetme.presentation.view.MyTripView;

import javax.inject.Inject;

/**
 * MVP my trip activity
 */
public class MyTripActivity extends DrawerLayoutBaseActivity implements MyTripView<MyTripViewModel>, HasComponent<ActivityComponent> {
    // FIELDS DECLARATION //////////////////////////////////////////////////////////////////////////

    public static final String TAG = "FLEETME " + MyTripActivity.class.getSimpleName();

    /**
     * Injected by activityComponent.inject in initComponent, like the three fields below; all are
     * null until onCreate has run it, so no method here may be called earlier.
     */
    @Inject
    public MyTripPresenter myTripPresenter;
    @Inject
    public TimerProgressDrawableFactory timerProgressDrawableFactory;
    @Inject
    public ValidationTimerFactory validationTimerFactory;
    @Inject
    public AnimationManager animationManager;

    /**
     * Bound by ButterKnife.bind in initComponent, which must follow setContentView because the
     * views are looked up in the inflated layout.
     */
    @BindView(R.id.my_trip_activity__toolbar)
    public Toolbar toolbar;

    // timer views

    @BindView(R.id.my_trip_activity__timer_layout)
    public View timerLayout;
    /**
     * Holds timerProgressDrawable; the no-data states make it INVISIBLE, which keeps its space in
     * the layout.
     */
    @BindView(R.id.my_trip_activity__timer_image)
    public ImageView timerImage;
    @BindView(R.id.my_trip_activity__timer_text)
    public TextView timerText;

    /**
     * Visible only after showTrip; both no-data states hide it.
     */
    @BindView(R.id.my_trip_activity__footer)
    public View footer;

    /**
     * Filled with the generatedDate string passed to startTimer.
     */
    @BindView(R.id.my_trip_activity__generated_date)
    public TextView footerGeneratedDate;

    @BindView(R.id.my_trip_activity__progressbar)
    public ProgressBar progressBar;

    /**
     * Hidden by hideAdviceIfDisabled when the matching boolean resource is false.
     */
    @BindView(R.id.my_trip_activity__advice)
    public View advice;

    /**
     * Built in initComponent from the application component and this activity's module.
     */
    public ActivityComponent activityComponent;

    /**
     * Null until the first startTimer; createTimerAnimator cancels the previous one before
     * replacing it.
     */
    public ValidationTimer validationTimer;

    /**
     * Recreated on each startTimer; the animators from animationManager work on this field.
     */
    public TimerProgressDrawable timerProgressDrawable;

    /**
     * Kept only so onDestroy can cancel a running progress animation.
     */
    private Animator timerAnimator;
    /**
     * Latch that lets the almost-end colour change start once per activity instance;
     * showRemainingTime clears it and nothing here sets it back to true.
     */
    public boolean shouldAnimateAlmostEnd = true;

    // NON-PUBLIC METHODS //////////////////////////////////////////////////////////////////////////

    private void initComponent() {
        // Build component
        this.activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();

        // Bind views
        ButterKnife.bind(this);

        // Inject dependencies
        this.activityComponent.inject(this);

    }

    /**
     * Replaces the validation timer and returns the progress animator, which startTimer then
     * starts. When an earlier timer exists and remainingTimeMs is 0 or below, onFinish runs first
     * (resetting that old timer) and the old timer is then cancelled; on the first call there is
     * no earlier timer, so the check is skipped.
     */
    public final Animator createTimerAnimator(final long remainingTimeMs, long totalTimeMs) {
        if (validationTimer != null) {
            if (remainingTimeMs <= 0) {
                // a non-positive remaining time finishes immediately
                onFinish();
            }
            // Cancelled before replacement so the old timer stops when the new one takes over.
            validationTimer.cancel();
        }
        // The new timer gets the remaining time and the presenter; startTimer starts it.
        validationTimer = validationTimerFactory.create(remainingTimeMs, myTripPresenter);
        // Both durations go to animationManager with the current drawable; startTimer passes its
        // durationDsp as totalTimeMs.
        return animationManager.createProgressAnimator(timerProgressDrawable, remainingTimeMs, totalTimeMs);
    }

    /**
     * Builds a fresh ring drawable, fills the text views, then starts the timer and the animator;
     * createTimerAnimator must run after timerProgressDrawable is assigned because it animates
     * that field.
     */
    public final void startTimer(long duration, long durationDsp, String countDownText, String generatedDate) {

        // Ring width is a fifth of the smaller screen side; if that side is 1080 px the thickness
        // is 216 px, and integer division drops any remainder.
        int thickness = getScreenMinDimension() / 5; // Ring Width
        final float angle = 0.8f;
        final DrawableObservable drawableObservable = new DrawableObservable();

        // create your custom time progress drawables
        timerProgressDrawable = timerProgressDrawableFactory.create(
                angle, thickness,
                getResources().getColor(R.color.timer__color__center),
                getResources().getColor(R.color.timer__color__behind_center),
                getResources().getColor(R.color.timer__color__outline),
                drawableObservable);

        footerGeneratedDate.setText(generatedDate);
        timerText.setText(countDownText);
        timerImage.setImageDrawable(timerProgressDrawable);
        final Animator animator = createTimerAnimator(duration, durationDsp);
        timerAnimator = animator;
        // validationTimer is non-null here because createTimerAnimator has just assigned it.
        validationTimer.start();
        animator.start();
    }

    /**
     * Only ever hides; when the flag is true the advice keeps the visibility set in the layout.
     */
    public final void hideAdviceIfDisabled() {
        if (!getResources().getBoolean(R.bool.my_trip_activity__display_advice_visible)) {
            advice.setVisibility(View.GONE);
        }
    }

    // OVERRIDDEN METHODS //////////////////////////////////////////////////////////////////////////

    @Override
    public void onBackPressed() {
        // super is not called, so back always goes through the navigator to the main activity.
        navigator.navigateUpToMainActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: setContentView precedes initComponent because ButterKnife.bind needs the
        // inflated views, and setView needs the presenter that initComponent injects.
        super.onCreate(savedInstanceState);
        // Sends the user to the main activity when the my-trip item is turned off by resources.
        if (!getResources().getBoolean(R.bool.show_my_trip_item)) {
            navigator.navigateToMainActivity(this);
        }
        // Tells the drawer base class which item is current.
        this.currentItemType = DrawerLayoutItemsType.MY_TRIP;

        // Set layout
        setContentView(R.layout.activity__my_trip);

        // init components
        initComponent();

        // set view to presenter
        myTripPresenter.setView(this);

        // setup toolbar
        toolbar.setTitle(getString(R.string.activity_my_trip__title));
        // Needs toolbar, which is bound only by initComponent.
        setupToolbarWithMenuIcon(toolbar);

        // The spinner stays until showTrip, showTimeUnavailable or showNoValidationYet hides it.
        progressBar.setVisibility(View.VISIBLE);
        hideAdviceIfDisabled();
    }

    @Override
    public void onDestroy() {
        // The timer and animator exist only if startTimer ran, hence the null checks; detaching
        // afterwards leaves the presenter without a reference to this activity.
        super.onDestroy();
        if (validationTimer != null) {
            validationTimer.cancel();
        }
        if (timerAnimator != null) {
            timerAnimator.cancel();
        }
        // removing view reference
        myTripPresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with register in onResume.
        myTripPresenter.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();

        myTripPresenter.register();

        // retry is called on every resume, right after register.
        myTripPresenter.retry();
    }

    // INTERFACE: MyTripView OVERRIDDEN METHODS ////////////////////////////////////////////////////

    @Override
    public void showTimeUnavailable() {
        // Clears the spinner and footer and replaces the ring with a message; timerText is made
        // visible explicitly in case it was hidden.
        progressBar.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        timerImage.setVisibility(View.INVISIBLE);
        timerText.setText(R.string.my_trip_activity__time_unavailable);
        timerText.setTextColor(getResources().getColor(R.color.timer__color__center));
        // This message uses 14sp, smaller than the 24sp used by showNoValidationYet.
        timerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        timerText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoValidationYet() {
        progressBar.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        timerImage.setVisibility(View.INVISIBLE);
        timerText.setText(R.string.my_trip_activity__validation_never_done);
        timerText.setTextColor(getResources().getColor(R.color.timer__color__center));
        timerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        timerText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRemainingTime(String remainingTimeText, long remainingTimeMs) {
        // Updates the countdown text and, once remainingTimeMs drops below a resource threshold,
        // starts a one-time colour change of the ring centre from the normal to the almost-end
        // colour.
        timerText.setText(remainingTimeText);
        // Only INVISIBLE is restored; GONE is left as it is.
        if (timerText.getVisibility() == View.INVISIBLE) {
            timerText.setVisibility(View.VISIBLE);
        }
        if (shouldAnimateAlmostEnd) {
            // Strict less-than: with a threshold of 60000, exactly 60000 ms does not trigger but
            // 59999 ms does.
            if (remainingTimeMs < getResources().getInteger(R.integer.my_trip_activity__timer_animation_time_before_end)) {
                // Cleared before starting so later ticks below the threshold start no second
                // animator.
                shouldAnimateAlmostEnd = false;
                animationManager.createCenterColorAnimator(this, timerProgressDrawable, R.color.timer__color__center, R.color.timer__color__almost_end, getResources().getInteger(R.integer.my_trip_activity__timer_animation_color_change)).start();
            }
        }
    }

    /**
     * Shows the expired title and plays two colour animations together over the finish duration:
     * the centre goes from the almost-end colour back to the centre colour, and the behind-centre
     * area goes to its end colour; then the validation timer is reset.
     */
    @Override
    public void onFinish() {

        // Updates view text
        timerText.setText(getResources().getString(R.string.my_trip_activity__expired_title));
        if (timerText.getVisibility() == View.INVISIBLE) {
            timerText.setVisibility(View.VISIBLE);
        }

        final AnimatorSet set = new AnimatorSet();
        set.playTogether(animationManager.createCenterColorAnimator(
                this,
                timerProgressDrawable,
                R.color.timer__color__almost_end,
                R.color.timer__color__center,
                getResources().getInteger(R.integer.my_trip_activity__timer_animation_finish)
        ), animationManager.createBehindCenterColorAnimator(
                this,
                timerProgressDrawable,
                R.color.timer__color__behind_center,
                R.color.timer__color__center_end,
                getResources().getInteger(R.integer.my_trip_activity__timer_animation_finish)
        ));

        set.start();
        // Requires a timer created by startTimer; createTimerAnimator calls this method only when
        // one exists.
        validationTimer.reset();
    }

    @Override
    public void showTrip(long duration, long totalDuration, String countDownText, String generatedDate) {
        // totalDuration becomes startTimer's durationDsp and so the total handed to the progress
        // animator.
        progressBar.setVisibility(View.GONE);
        footer.setVisibility(View.VISIBLE);
        startTimer(duration, totalDuration, countDownText, generatedDate);
    }
}
