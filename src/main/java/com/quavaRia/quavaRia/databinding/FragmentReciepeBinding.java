/*
 * Gives typed, final access to the eighteen id-bearing parts of the fragment_reciepe layout:
 * buttons, EditTexts, a RecyclerView, several LinearLayout and RelativeLayout containers,
 * TextViews, and a nested toolbar binding. Instances come from the static inflate and bind
 * factories, which pass R.layout.fragment_reciepe to ViewDataBinding. A concrete subclass supplies
 * every part to the protected constructor, which stores each one once, so the references stay
 * fixed for the life of the binding.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;

public abstract class FragmentReciepeBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final Button buttonCreateRecipe;

  @NonNull
  public final EditText etRecipeName;

  @NonNull
  public final EditText etRecipeServe;

  @NonNull
  public final LinearLayout llBlank;

  @NonNull
  public final LinearLayout llSaveCancelUI;

  @NonNull
  public final RecyclerView recyclerIngredients;

  @NonNull
  public final RelativeLayout relRecipeName;

  @NonNull
  public final RelativeLayout relSearchQuantity;

  @NonNull
  public final RelativeLayout relSelectQuantity;

  /**
   * This is typed as ActivityToolbarBinding rather than a View, so the toolbar's views are reached
   * through this object's own fields, not directly from this binding.
   */
  @NonNull
  public final ActivityToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvAddButton;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvIntegrants;

  @NonNull
  public final TextView tvIntegrantsAdded;

  @NonNull
  public final TextView tvNoIngredients;

  @NonNull
  public final TextView tvSearchIngredients;

  /**
   * Arguments must follow this order. Many parameters share a type (three Buttons, two EditTexts,
   * two LinearLayouts, three RelativeLayouts and six TextViews), so a swap within a type still
   * compiles but binds the wrong view.
   */
  protected FragmentReciepeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancel, Button btEdit, Button buttonCreateRecipe, EditText etRecipeName,
      EditText etRecipeServe, LinearLayout llBlank, LinearLayout llSaveCancelUI,
      RecyclerView recyclerIngredients, RelativeLayout relRecipeName,
      RelativeLayout relSearchQuantity, RelativeLayout relSelectQuantity,
      ActivityToolbarBinding toolbarMain, TextView tvAddButton, TextView tvCreate,
      TextView tvIntegrants, TextView tvIntegrantsAdded, TextView tvNoIngredients,
      TextView tvSearchIngredients) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btEdit = btEdit;
    this.buttonCreateRecipe = buttonCreateRecipe;
    this.etRecipeName = etRecipeName;
    this.etRecipeServe = etRecipeServe;
    this.llBlank = llBlank;
    this.llSaveCancelUI = llSaveCancelUI;
    this.recyclerIngredients = recyclerIngredients;
    this.relRecipeName = relRecipeName;
    this.relSearchQuantity = relSearchQuantity;
    this.relSelectQuantity = relSelectQuantity;
    this.toolbarMain = toolbarMain;
    this.tvAddButton = tvAddButton;
    this.tvCreate = tvCreate;
    this.tvIntegrants = tvIntegrants;
    this.tvIntegrantsAdded = tvIntegrantsAdded;
    this.tvNoIngredients = tvNoIngredients;
    this.tvSearchIngredients = tvSearchIngredients;
  }

  @NonNull
  public static FragmentReciepeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the deprecated four-argument overload when that overload is given
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReciepeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot true adds the tree to root, while false uses a non-null root
    // only for layout parameters.
    return ViewDataBinding.<FragmentReciepeBinding>inflateInternal(inflater, R.layout.fragment_reciepe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReciepeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReciepeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() to a container itself.
    return ViewDataBinding.<FragmentReciepeBinding>inflateInternal(inflater, R.layout.fragment_reciepe, null, false, component);
  }

  public static FragmentReciepeBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReciepeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_reciepe layout for the cast to succeed.
    return (FragmentReciepeBinding)bind(component, view, R.layout.fragment_reciepe);
  }
}
