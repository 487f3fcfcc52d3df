/*
 * Assigns the given ImageHandler straight into the activity's field without any check, so a null
 * is stored as is.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;

public final class ShowCarPictureActivity_MembersInjector {
  public static void injectImageHandler(ShowCarPictureActivity instance,
      ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }
}
