/*
 * Builds OfferViewModel rows holding id, name and price from Offer domain objects. translate maps
 * every offer, while translateAndFilterOnlyTheAvtiveOffers keeps only the offers whose isActive is
 * true. Both keep input order.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.Offer;
import fr.ixsator.fleetme.presentation.model.OfferViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OfferMapper {

    @Inject
    public OfferMapper() {
    }

    public List<OfferViewModel> translate(List<Offer> collection) {
        List<OfferViewModel> dataList = new ArrayList<>();
        for (Offer data : collection) {
            // The price is narrowed to float with floatValue() before it goes into the view model.
            OfferViewModel model = new OfferViewModel(data.getId(), data.getName(), data.getPrice().floatValue());
            dataList.add(model);
        }
        return dataList;
    }

    public List<OfferViewModel> translateAndFilterOnlyTheAvtiveOffers(List<Offer> collection) {
        List<OfferViewModel> dataList = new ArrayList<>();
        for (Offer data : collection) {

            // Inactive offers are skipped, so the result can be shorter than the input, or empty.
            if(data.isActive()) {
                OfferViewModel model = new OfferViewModel(data.getId(), data.getName(), data.getPrice().floatValue());
                dataList.add(model);
            }
        }
        return dataList;
    }

}
