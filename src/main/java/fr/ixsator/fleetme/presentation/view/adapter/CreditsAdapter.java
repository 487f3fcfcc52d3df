/*
 * Lists purchase history entries as one card per purchase, showing its date, total amount and one
 * line for each offer bought in it. setItems replaces the list and redraws it. bind fills the card
 * and rebuilds the offer lines inside a container on every call.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.model.OfferHistoryViewModel;
import fr.ixsator.fleetme.presentation.model.PurchaseHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class CreditsAdapter extends RecyclerView.Adapter<CreditsAdapter.ContentViewHolder> {
    public final Context context;
    /**
     * List owned by the adapter; setItems clears it and refills it from the caller's list.
     */
    public List<PurchaseHistoryViewModel> items = new ArrayList<>();

    public CreditsAdapter(Context applicationContext) {
        context = applicationContext;
    }

    @Override
    public CreditsAdapter.ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, while the text views created in bind use the
        // adapter's stored context.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credits, parent, false);
        return new ContentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CreditsAdapter.ContentViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<PurchaseHistoryViewModel> viewModels) {
        this.items.clear();
        this.items.addAll(viewModels);
        super.notifyDataSetChanged();
    }

    public class ContentViewHolder
            extends RecyclerView.ViewHolder
    {

        public final TextView monthView;
        public final TextView valueView;
        public final LinearLayout container;


        public void bind(PurchaseHistoryViewModel viewModel) {

            monthView.setText(viewModel.getDateAsString());
            valueView.setText(String.format(context.getString(R.string.purchase_activity__total_to_pay_value)
                    , viewModel.getPurchaseAmount()));

            List<OfferHistoryViewModel> offers = viewModel.getOfferHistoryViewModelList();
            // Recycled holders still carry the previous entry's offer lines, so the container is
            // emptied before new lines are added.
            container.removeAllViews();
            for (OfferHistoryViewModel offer : offers) {
                // Offers with a count of zero or less get no line. Example: counts 2 and 0 for
                // offers "A" and "B" produce only "2 x A".
                if (offer.getOfferPurchaseCount() > 0) {
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels, so the 10 above each line does not scale with
                    // screen density.
                    layoutParams.setMargins(0, 10, 0, 0);

                    TextView offerTextView = new TextView(context);
                    offerTextView.setTextColor(ContextCompat.getColor(context, R.color.item_history__offer_type_color));
                    offerTextView.setLayoutParams(layoutParams);
                    offerTextView.setText(offer.getOfferPurchaseCount() + " x " + offer.getOfferName());
                    container.addView(offerTextView);
                }
            }
        }


        public ContentViewHolder(View itemView) {
            super(itemView);
            this.monthView = itemView.findViewById(R.id.item_credits__month);
            this.valueView = itemView.findViewById(R.id.item_credits__value);
            this.container = itemView.findViewById(R.id.item_credits__container);

        }

    }
}
