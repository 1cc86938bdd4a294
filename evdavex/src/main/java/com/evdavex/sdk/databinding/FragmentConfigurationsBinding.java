/*
 * Gives typed, non-null access to the views of the fragment_configurations layout, so callers read
 * fields instead of looking views up by id each time. The inflate methods turn the layout resource
 * into a view tree and hand its root to bind, and bind also accepts a tree inflated elsewhere.
 * bind looks up each required child by id in a fixed order. On the first one it cannot find, it
 * throws a NullPointerException naming that resource rather than returning a partly filled object.
 * Nothing changes after construction: all public fields are final, and getRoot returns the
 * FrameLayout that bind received.
 */
package com.evdavex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evdavex.sdk.R;

public final class FragmentConfigurationsBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot. bind casts the view it gets to FrameLayout, so a
   * layout whose top element is another type fails with ClassCastException at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields are assigned once in the constructor and never reassigned, so a reference taken
   * from them stays the same view for the life of the binding.
   */
  @NonNull
  public final LinearLayout accelerateThresholdLinearLayout;

  /**
   * Typed as ConstraintLayout although its name ends in LinearLayout; code using it gets
   * ConstraintLayout methods, and bind looks it up with that type.
   */
  @NonNull
  public final ConstraintLayout autoPairLinearLayout;

  @NonNull
  public final SwitchMaterial autoPairSwitch;

  @NonNull
  public final TextView autoPairTextView;

  /**
   * The current...TextView fields are bound separately from the ...LinearLayout fields with
   * matching names, and bind requires every one of these ids, so removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView currentAccelerateThresholdTextView;

  @NonNull
  public final LinearLayout currentDeviceLinearLayout;

  @NonNull
  public final TextView currentDeviceTextView;

  @NonNull
  public final TextView currentEventDomainTextView;

  @NonNull
  public final LinearLayout currentFpsLinearLayout;

  @NonNull
  public final TextView currentFpsTextView;

  @NonNull
  public final TextView currentLocationThresholdTextView;

  @NonNull
  public final LinearLayout currentRecResLinearLayout;

  @NonNull
  public final TextView currentRecResTextView;

  @NonNull
  public final LinearLayout currentResLinearLayout;

  @NonNull
  public final TextView currentResTextView;

  @NonNull
  public final TextView currentSampleRateTextView;

  @NonNull
  public final TextView currentStateDomainTextView;

  @NonNull
  public final TextView currentTimeThresholdTextView;

  @NonNull
  public final LinearLayout disconnectDeviceLinearLayout;

  @NonNull
  public final TextView disconnectDeviceTextView;

  /**
   * divider3 to divider5 are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final LinearLayout eventDomainLinearLayout;

  @NonNull
  public final LinearLayout locationThresholdLinearLayout;

  @NonNull
  public final LinearLayout sensorRateLinearLayout;

  @NonNull
  public final LinearLayout stateDomainLinearLayout;

  /**
   * textView to textView5 keep the layout's ids as their names; each is a required TextView, like
   * the named fields.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final LinearLayout timeThresholdLinearLayout;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * first; the constructor itself stores them without checks.
   */
  private FragmentConfigurationsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accelerateThresholdLinearLayout,
      @NonNull ConstraintLayout autoPairLinearLayout, @NonNull SwitchMaterial autoPairSwitch,
      @NonNull TextView autoPairTextView, @NonNull TextView currentAccelerateThresholdTextView,
      @NonNull LinearLayout currentDeviceLinearLayout, @NonNull TextView currentDeviceTextView,
      @NonNull TextView currentEventDomainTextView, @NonNull LinearLayout currentFpsLinearLayout,
      @NonNull TextView currentFpsTextView, @NonNull TextView currentLocationThresholdTextView,
      @NonNull LinearLayout currentRecResLinearLayout, @NonNull TextView currentRecResTextView,
      @NonNull LinearLayout currentResLinearLayout, @NonNull TextView currentResTextView,
      @NonNull TextView currentSampleRateTextView, @NonNull TextView currentStateDomainTextView,
      @NonNull TextView currentTimeThresholdTextView,
      @NonNull LinearLayout disconnectDeviceLinearLayout,
      @NonNull TextView disconnectDeviceTextView, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull LinearLayout eventDomainLinearLayout,
      @NonNull LinearLayout locationThresholdLinearLayout,
      @NonNull LinearLayout sensorRateLinearLayout,
      @NonNull LinearLayout stateDomainLinearLayout, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull LinearLayout timeThresholdLinearLayout) {
    this.rootView = rootView;
    this.accelerateThresholdLinearLayout = accelerateThresholdLinearLayout;
    this.autoPairLinearLayout = autoPairLinearLayout;
    this.autoPairSwitch = autoPairSwitch;
    this.autoPairTextView = autoPairTextView;
    this.currentAccelerateThresholdTextView = currentAccelerateThresholdTextView;
    this.currentDeviceLinearLayout = currentDeviceLinearLayout;
    this.currentDeviceTextView = currentDeviceTextView;
    this.currentEventDomainTextView = currentEventDomainTextView;
    this.currentFpsLinearLayout = currentFpsLinearLayout;
    this.currentFpsTextView = currentFpsTextView;
    this.currentLocationThresholdTextView = currentLocationThresholdTextView;
    this.currentRecResLinearLayout = currentRecResLinearLayout;
    this.currentRecResTextView = currentRecResTextView;
    this.currentResLinearLayout = currentResLinearLayout;
    this.currentResTextView = currentResTextView;
    this.currentSampleRateTextView = currentSampleRateTextView;
    this.currentStateDomainTextView = currentStateDomainTextView;
    this.currentTimeThresholdTextView = currentTimeThresholdTextView;
    this.disconnectDeviceLinearLayout = disconnectDeviceLinearLayout;
    this.disconnectDeviceTextView = disconnectDeviceTextView;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.eventDomainLinearLayout = eventDomainLinearLayout;
    this.locationThresholdLinearLayout = locationThresholdLinearLayout;
    this.sensorRateLinearLayout = sensorRateLinearLayout;
    this.stateDomainLinearLayout = stateDomainLinearLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.timeThresholdLinearLayout = timeThresholdLinearLayout;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout; this is the same object that bind was
   * given.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root element, so its layout
   * width and height attributes have no effect until the caller places the view in a container.
   */
  @NonNull
  public static FragmentConfigurationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The parent only supplies layout params
    // here, and inflate then returns the new root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_configurations, parent, false);
    // A true attachToParent requires a non-null parent; with null, this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent when bind runs, so a missing id throws after the view is
    // attached.
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids, not only on one from inflate, so the same
   * checks apply to views inflated by other code.
   */
  @NonNull
  public static FragmentConfigurationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to the single throw below, with id left
    // holding the id that failed.
    missingId: {
      id = R.id.accelerate_threshold_linearLayout;
      // findChildViewById returns null when no view with this id is found. Its generic result is
      // cast to the variable's type, so a view of the wrong class throws ClassCastException here
      // instead of the missing-id error.
      LinearLayout accelerateThresholdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (accelerateThresholdLinearLayout == null) {
        // Breaking out skips every later lookup, so when several ids are absent only the first one
        // in this order is reported.
        break missingId;
      }

      id = R.id.auto_pair_linearLayout;
      // A view with this id that is not a ConstraintLayout fails here with ClassCastException,
      // even though the field name suggests a LinearLayout.
      ConstraintLayout autoPairLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoPairLinearLayout == null) {
        break missingId;
      }

      id = R.id.auto_pair_switch;
      // The view must be a SwitchMaterial or a subclass of it; a plain platform Switch with this
      // id would fail the cast.
      SwitchMaterial autoPairSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPairSwitch == null) {
        break missingId;
      }

      id = R.id.auto_pair_textView;
      TextView autoPairTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoPairTextView == null) {
        break missingId;
      }

      id = R.id.current_accelerate_threshold_textView;
      TextView currentAccelerateThresholdTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentAccelerateThresholdTextView == null) {
        break missingId;
      }

      id = R.id.current_device_linearLayout;
      LinearLayout currentDeviceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentDeviceLinearLayout == null) {
        break missingId;
      }

      id = R.id.current_device_textView;
      TextView currentDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentDeviceTextView == null) {
        break missingId;
      }

      id = R.id.current_event_domain_textView;
      TextView currentEventDomainTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentEventDomainTextView == null) {
        break missingId;
      }

      id = R.id.current_fps_linearLayout;
      LinearLayout currentFpsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentFpsLinearLayout == null) {
        break missingId;
      }

      id = R.id.current_fps_textView;
      TextView currentFpsTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentFpsTextView == null) {
        break missingId;
      }

      id = R.id.current_location_threshold_textView;
      TextView currentLocationThresholdTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationThresholdTextView == null) {
        break missingId;
      }

      id = R.id.current_rec_res_linearLayout;
      LinearLayout currentRecResLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentRecResLinearLayout == null) {
        break missingId;
      }

      id = R.id.current_rec_res_textView;
      TextView currentRecResTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentRecResTextView == null) {
        break missingId;
      }

      id = R.id.current_res_linearLayout;
      LinearLayout currentResLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentResLinearLayout == null) {
        break missingId;
      }

      id = R.id.current_res_textView;
      TextView currentResTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentResTextView == null) {
        break missingId;
      }

      id = R.id.current_sample_rate_textView;
      TextView currentSampleRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentSampleRateTextView == null) {
        break missingId;
      }

      id = R.id.current_state_domain_textView;
      TextView currentStateDomainTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentStateDomainTextView == null) {
        break missingId;
      }

      id = R.id.current_time_threshold_textView;
      TextView currentTimeThresholdTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeThresholdTextView == null) {
        break missingId;
      }

      id = R.id.disconnect_device_linearLayout;
      LinearLayout disconnectDeviceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (disconnectDeviceLinearLayout == null) {
        break missingId;
      }

      id = R.id.disconnect_device_textView;
      TextView disconnectDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (disconnectDeviceTextView == null) {
        break missingId;
      }

      id = R.id.divider3;
      // Looked up as View, so a view of any type with this id passes; only its absence can fail.
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.event_domain_linearLayout;
      LinearLayout eventDomainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDomainLinearLayout == null) {
        break missingId;
      }

      id = R.id.location_threshold_linearLayout;
      LinearLayout locationThresholdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationThresholdLinearLayout == null) {
        break missingId;
      }

      id = R.id.sensor_rate_linearLayout;
      LinearLayout sensorRateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorRateLinearLayout == null) {
        break missingId;
      }

      id = R.id.state_domain_linearLayout;
      LinearLayout stateDomainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateDomainLinearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      // Every id down to time_threshold_linearLayout is required in the same way; none is
      // optional, so the class declares no nullable fields.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.time_threshold_linearLayout;
      // The last lookup; if it succeeds, every required view is present.
      LinearLayout timeThresholdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeThresholdLinearLayout == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null, which is what lets the NonNull fields
      // hold.
      return new FragmentConfigurationsBinding((FrameLayout) rootView,
          accelerateThresholdLinearLayout, autoPairLinearLayout, autoPairSwitch, autoPairTextView,
          currentAccelerateThresholdTextView, currentDeviceLinearLayout, currentDeviceTextView,
          currentEventDomainTextView, currentFpsLinearLayout, currentFpsTextView,
          currentLocationThresholdTextView, currentRecResLinearLayout, currentRecResTextView,
          currentResLinearLayout, currentResTextView, currentSampleRateTextView,
          currentStateDomainTextView, currentTimeThresholdTextView, disconnectDeviceLinearLayout,
          disconnectDeviceTextView, divider3, divider4, divider5, eventDomainLinearLayout,
          locationThresholdLinearLayout, sensorRateLinearLayout, stateDomainLinearLayout, textView,
          textView2, textView3, textView4, textView5, timeThresholdLinearLayout);
    }
    // id still holds the last value assigned before the break, which is the lookup that failed;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no try block; a layout
    // missing any required id fails at the first bind rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
