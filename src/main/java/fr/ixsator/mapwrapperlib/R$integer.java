/*
 * Static final int resource identifiers, one per integer resource; the dynamic marker animation
 * offset is a blank final assigned in the static initializer instead of at its declaration.
 */
package fr.ixsator.mapwrapperlib;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 2131361792;
  public static final int abc_config_activityShortDur = 2131361793;
  
  public static final int status_bar_notification_info_maxnum = 2131361847;
  
  public static final int google_play_services_version = 2131361816;
  
  static {

	  default_dynamic_marker_animation_time_offset = 2131361809;
  }

    public static final int default_dynamic_marker_animation_time_offset;


    public static final int default_move_camera_animation_duration = 2131361810;
  
  public static final int cancel_button_image_alpha = 2131361807;
}
