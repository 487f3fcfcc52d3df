package fr.ixsator.fleetme.presentation.model.mapper;

import android.graphics.Color;

import fr.ixsator.fleetme.domain.LocationCoordinate;
import fr.ixsator.fleetme.domain.Route;
import fr.ixsator.fleetme.domain.RoutePattern;
import fr.ixsator.fleetme.presentation.model.RoutePatternViewModel;
import fr.ixsator.fleetme.presentation.model.RouteSummaryViewModel;
import fr.ixsator.fleetme.presentation.model.RouteViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class RouteModelMapper {

    public static final String FLAVOR_PROD = "prod";
    public static final String FLAVOR_PREPROD = "preprod";
    public static final String FLAVOR_STAGE = "stage";

    public static final String PRODUCT_MOLLE__ROTONDE = "022c02d8-f74e-11e6-93bf-477497867611";
    public static final String PRODUCT_ROTONDE__MOLLE = "022b51ee-f74e-11e6-93bf-7737e17b69d7";
    public static final String PRODUCT_CABANE__CTW = "d05d10c4-f74f-11e6-93bf-eb5caa6e3a65";
    public static final String PRODUCT_CTW__CABANE = "d05c5dc8-f74f-11e6-93bf-0bf4d50675b0";
    public static final String PRODUCT_IXSATOR__GARE_TGV =
            "306feeec-f74f-11e6-93bf-4f4bfb3d18a4";
    public static final String PRODUCT_GARE_TGV__IXSATOR =
            "307092ca-f74f-11e6-93bf-eb52fee054ac";
    public static final String PRODUCT_IXSATOR__AIX_CENTRE =
            "37eddd32-f74a-11e6-93bf-83867b9cf4d9";
    public static final String PRODUCT_AIX_CENTRE__IXSATOR =
            "37ed9732-f74a-11e6-93bf-0b2498987410";
    public static final String PRODUCT_IXSATOR__MARSEILLE_EST =
            "8f28f3f6-f755-11e6-bb81-a77cbccb24b6";

    public static final String PRODUCT_MARSEILLE_EST__IXSATOR =
            "8f28070c-f755-11e6-bb81-9bab4282b1dd";
    public static final String PRODUCT_IXSATOR__MARSEILLE_CENTRE =
            "ffb76972-f750-11e6-93bf-2b1a56067658";
    public static final String PRODUCT_MARSEILLE_CENTRE__IXSATOR =
            "ffb7266a-f750-11e6-93bf-2b1f218eed4e";

    public static final String BEAUVAIS__BEAUVAIS__AUNEUIL =
            "b74e664e-5896-11e6-bd82-83de427597db";
    public static final String BEAUVAIS__AUNEUIL__BEAUVAIS =
            "b74e54b0-5896-11e6-bd82-ef769d860c02";
    public static final String AUXERRE__APPOIGNY__AUXERRE =
            "a42bbbb2-33a1-11e6-80d1-53308bbdcf41";
    public static final String AUXERRE__AUXERRE__APPOIGNY =
            "a42bd9f8-33a1-11e6-80d1-7bc415598990";
    public static final String PRODUCT_AGROPARC__VILLENEUVE_CENTRE =
            "3e51cfc8-7a75-11e6-a35e-b3c0bda59acf";
    public static final String PRODUCT_VILLENEUVE_CENTRE__AGROPARC =
            "3e51c2bc-7a75-11e6-a35e-6f5cd9ad8d98";
    public static final String PRODUCT_AGROPARC__GRAND_ANGLES =
            "3e51db30-7a75-11e6-a35e-c3cb275cb79c";
    public static final String PRODUCT_GRAND_ANGLES__AGROPARC =
            "3e51d590-7a75-11e6-a35e-eb240aeca88b";
    public static final String AVIGNON__AGROPARC__VILLENEUVE_CENTRE =
            "8b300d96-7a8e-11e6-9ec0-1b028fb8e0cb";
    public static final String AVIGNON__VILLENEUVE_CENTRE__AGROPARC =
            "8b2ff608-7a8e-11e6-9ec0-a3f69be25c6f";
    public static final String AVIGNON__AGROPARC__GRAND_ANGLES =
            "8b30266e-7a8e-11e6-9ec0-dff6a891b499";
    public static final String AVIGNON__GRAND_ANGLES__AGROPARC =
            "8b301b74-7a8e-11e6-9ec0-7f50804058ae";


    public final RoutePatternModelMapper routePatternModelMapper;
    public final LocationMapper locationMapper;

    @Inject
    public RouteModelMapper(RoutePatternModelMapper routePatternModelMapper,
            LocationMapper locationMapper) {
        this.locationMapper = locationMapper;
        this.routePatternModelMapper = routePatternModelMapper;
    }

    private RouteSummaryViewModel transformToRouteSummaryViewModel(Route r) {
        String id = r.getId();
        String longName = r.getLongName();
        String shortName = r.getShortName();
        String routeColor = r.getRouteColor();
        String textColor = r.getTextColor();
        // transformList maps a null pattern list to an empty list, so summaries always carry a
        // non-null list.
        List<RoutePatternViewModel> patterns =
                routePatternModelMapper.transformList(r.getPatterns());
        // The view model takes routeColor before shortName, unlike the getter order above. Keep that
        // order, because both are strings and a swap would not be caught.
        return new RouteSummaryViewModel(id, longName, routeColor, shortName, textColor, patterns);

    }

    public RouteViewModel transformToRouteViewModel(String id, int color,
            List<LocationCoordinate> coordinates) {
        // Coordinates are converted by LocationMapper. The id and color are passed through
        // unchanged.
        return new RouteViewModel(id, color, locationMapper.transform(coordinates));
    }

    /**
     * Entries are added per pattern, not per route. Each entry carries the route's id and color
     * with that pattern's coordinates.
     */
    public List<RouteViewModel> transformToRouteViewModel(Collection<Route> routeEntities) {
        List<RouteViewModel> viewModels = new ArrayList<>();
        // A null collection returns an empty list instead of throwing.
        if(routeEntities != null) {
            for (Route r : routeEntities) {
                for (RoutePattern p : r.getPatterns()) {
                    if (!(PRODUCT_IXSATOR__GARE_TGV.equals(p.getCode())
                            && AVIGNON__AGROPARC__VILLENEUVE_CENTRE.equals(p.getCode()))) {
                        // Color.parseColor throws IllegalArgumentException for a color string it
                        // cannot parse, which aborts the whole list. Forms like "#RRGGBB" or
                        // "#AARRGGBB" are accepted. For example, "#FF0000" gives opaque red as an
                        // int.
                        viewModels.add(transformToRouteViewModel(r.getId(),
                                Color.parseColor(r.getRouteColor()),
                                p.getCoordinates()));
                    }
                }
            }
        }
        return viewModels;
    }

    public List<RouteSummaryViewModel> transformToRouteSummaryViewModel(
            List<Route> routeEntities) {
        List<RouteSummaryViewModel> viewModels = new ArrayList<>();
        // Null input gives an empty list. Otherwise order follows the input list.
        if(routeEntities != null) {
            for (Route r : routeEntities) {
                viewModels.add(transformToRouteSummaryViewModel(r));
            }
        }
        return viewModels;
    }
}
