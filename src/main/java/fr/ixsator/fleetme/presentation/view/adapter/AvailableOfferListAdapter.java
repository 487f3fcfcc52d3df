/*
 * Shows offers as a single-choice list of radio buttons and tracks the chosen offer by its offer
 * id rather than by row position. The constructor picks the first offer. Each row bind checks and
 * locks the row whose id matches selectedOfferId. Checking another row stores its id, redraws the
 * list and notifies the callback, and getSelectedOffer maps the stored id back to the offer.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.model.OfferViewModel;
import fr.ixsator.fleetme.presentation.view.callback.CheckChangeCallback;

import java.util.List;

public class AvailableOfferListAdapter extends ArrayAdapter<OfferViewModel> {

    public final Context context;
    public final List<OfferViewModel> offers;
    public final CheckChangeCallback checkChangeCallback;
    public final Navigator navigator;
    /**
     * Id of the checked offer; it starts as the first offer's id and changes only when a row
     * becomes checked.
     */
    public int selectedOfferId;

    public AvailableOfferListAdapter(Context context, int layoutRessourceId, List<OfferViewModel> valueList, CheckChangeCallback checkChangeCallback, Navigator navigator) {
        super(context, layoutRessourceId, valueList);

        this.context = context;
        this.offers = valueList;
        this.checkChangeCallback = checkChangeCallback;
        this.navigator = navigator;

        // The list must not be empty, because initSelectedOffer reads element 0.
        initSelectedOffer(valueList);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final OfferViewModel selectedValue = getItem(position);

        final ViewHolder holder;

        // Rows are recycled: a row is inflated, and its radio button cached in a ViewHolder tag,
        // only when there is no view to reuse.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.activity_choose_offer__item, parent, false);

            holder = new ViewHolder();
            holder.radioButton = (RadioButton) convertView.findViewById(R.id.activity_choose_offer__radio_butto_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.radioButton.setText(String.format(context.getString(R.string.purchase_activity__offer_item_name_and_price),
                selectedValue.getOfferName(),
                selectedValue.getOfferPriceTaxeIncluded()));

        // The listener is replaced on every bind, so a recycled button reports the offer it now
        // shows and not the one it showed before.
        holder.radioButton.setOnCheckedChangeListener(new ClickListener(this, selectedValue.getOfferId()));

        updateHolder(holder, selectedValue);
        return convertView;
    }

    private class ClickListener implements CompoundButton.OnCheckedChangeListener {

        public final AvailableOfferListAdapter adapter;
        public final int offerId;

        public ClickListener(AvailableOfferListAdapter adapter, int offerId) {
            this.adapter = adapter;
            this.offerId = offerId;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            // Unchecking is ignored; other rows are unchecked only by the redraw, where
            // updateHolder clears every row whose id does not match.
            if (checked) {
                adapter.selectedOfferId = offerId;
                adapter.notifyDataSetChanged();
                checkChangeCallback.onCheckChanged();
            }
        }
    }

    public final void updateHolder(ViewHolder holder, OfferViewModel offerViewModel) {
        // The selected row is made unclickable so that tapping it again cannot uncheck it; every
        // other row stays clickable.
        if (offerViewModel.getOfferId() == selectedOfferId) {
            holder.radioButton.setChecked(true);
            holder.radioButton.setClickable(false);
        } else {
            holder.radioButton.setChecked(false);
            holder.radioButton.setClickable(true);
        }
    }

    private class ViewHolder {
        public RadioButton radioButton;
    }

    /**
     * Linear search by id; it returns null if no offer has the stored id, and the first match if
     * ids repeat.
     */
    public OfferViewModel getSelectedOffer() {
        OfferViewModel selectedOffer = null;

        for (OfferViewModel offer : offers) {
            if (offer.getOfferId() == selectedOfferId) {
                selectedOffer = offer;
                break;
            }
        }

        return selectedOffer;
    }

    public final void initSelectedOffer(List<OfferViewModel> valueList) {
        // Example: for offers with ids 7, 3 and 9, the initial selection is 7.
        selectedOfferId = valueList.get(0).getOfferId();
    }
}
