/*
 * Injectable holder that only stores a Context; it declares no methods.
 */
package fr.ixsator.fleetme.presentation.infrastructure.tool;

import android.content.Context;

import javax.inject.Inject;

public class ToolbarsDimensionsRetriever {

    public final Context context;

    @Inject
    public ToolbarsDimensionsRetriever(Context context){
        this.context = context;
    }
}
