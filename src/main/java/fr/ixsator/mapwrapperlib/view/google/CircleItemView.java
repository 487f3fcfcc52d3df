/*
 * Wraps one Google Maps circle so a circle model can drive it, either by setting center and radius
 * at once or by handing target values to a shared animation handler. The two animators are built
 * once per view against the same circle and reused on every bind. Position and id queries read
 * from the live circle rather than from the model.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.CircleItemModel;
import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimationHandler;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimator;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimatorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Base implementation for google {@link CircleItemModel}.
 */
public class CircleItemView implements MapItemView {

    public static final String TAG = CircleItemView.class.getSimpleName();

    public final PositionMapper positionMapper;
    public final MapAnimationHandler animationHandler;


    public final String id;
    public final Circle circle;
    public final MapAnimator centerAnimator;
    public final MapAnimator radiusAnimator;


    public CircleItemView(final PositionMapper positionMapper,
            final MapAnimationHandler animationHandler,
            final MapAnimatorFactory animatorFactory,
            final String id,
            final Circle circle){

        this.animationHandler = animationHandler;
        this.positionMapper = positionMapper;

        this.id = id;
        this.circle = circle;

        // The animators are tied to this circle instance, so registering them later animates
        // exactly this circle.
        this.centerAnimator = animatorFactory.createCirclePositionAnimator(circle);
        this.radiusAnimator = animatorFactory.createCircleSizeAnimator(circle);
    }

    @Override
    public void bindModel(final MapItemModel model) {

        if(!MapItemModelType.CIRCLE.equals(model.getType())) throw new IllegalStateException(TAG+": View and model handle different types");

        final CircleItemModel circleModel = (CircleItemModel)model;

        // A model without options leaves the circle as it is, including its z-index.
        if(circleModel.getOptions() != null){
            final CircleOptions options = circleModel.getOptions();

            //check animations
            if(circleModel.isAnimated()){
                // Both animators are registered under the model id. The radius is boxed as a
                // Double to serve as the radius animator's target value.
                animationHandler.register(circleModel.getId(), centerAnimator, options.getCenter());
                animationHandler.register(circleModel.getId(), radiusAnimator, Double.valueOf(options.getRadius()));
            }else{
                circle.setCenter(options.getCenter());
                circle.setRadius(options.getRadius());
            }


            // The z-index is not animated and is applied on every bind, whatever the animation
            // flag says.
            circle.setZIndex(options.getZIndex());
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Position getPosition() {
        return positionMapper.toPosition(circle.getCenter());
    }

    @Override
    public void remove() {
        circle.remove();
    }

    @Override
    public List<String> getIds() {
        final List<String> list = new ArrayList<>();
        // Returns the SDK circle's id, not the id field given at construction.
        list.add(circle.getId());
        return list;

    }
}
