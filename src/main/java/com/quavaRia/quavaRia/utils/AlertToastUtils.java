package com.quavaRia.quavaRia.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.app.basestructure.custom_ui.MaterialProgressDialog;
import com.app.basestructure.utils.Utility;
import com.bumptech.glide.Glide;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.callbacks.Controller;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.customui.DecimalDigitsInputFilter;
import com.quavaRia.quavaRia.databinding.DialogFoodDetailsBinding;
import com.quavaRia.quavaRia.databinding.DialogMinReqBinding;
import com.quavaRia.quavaRia.databinding.DialogSelectQtyBinding;
import com.quavaRia.quavaRia.databinding.DilogEditServingBinding;
import com.quavaRia.quavaRia.databinding.DilogViewQuantityBinding;
import com.quavaRia.quavaRia.network.ApiConstant;
import com.quavaRia.quavaRia.pojo.ReceipeResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;
import com.quavaRia.quavaRia.pojo.foodModel.IngredientsModel;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.VideoActivity;
import com.quavaRia.quavaRia.ui.activity.addFood.ActivityFavouriteAndRecipe;
import com.quavaRia.quavaRia.ui.activity.common.AllVideosActivity;
import com.quavaRia.quavaRia.ui.controlAPI.AppViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public class AlertToastUtils {
    /**
     * Starts true, and the two-argument constructor shows its toast only while this is true.
     */
    boolean isToast = true;
    /**
     * The last chosen whole serving, kept as a string. plusIpDialog seeds it, the sub-dialog's
     * save overwrites it, and getCalories parses it as a double.
     */
    String selectedServing = "0";
    /**
     * Either "0" for no fraction or an "n/d" label taken from devidedValue. getCalories splits it
     * on "/" and adds n divided by d to the whole serving.
     */
    String selectedFraction = "0";
    /**
     * The serving-unit label that plusIpDialog shows next to the quantity.
     */
    String selectedUnit = "0";
    /**
     * plusIpSubDialog fills this with "0" to "998" so that the whole-number picker's index equals
     * the number it shows.
     */
    String[] firstValue = new String[999];
    /**
     * Labels for the fraction picker. Index 0, "0", means no fraction, and every other entry must
     * split on "/" into a numerator and a denominator.
     */
    String[] devidedValue = {"0", "1/2", "1/8", "1/4", "1/3", "3/8", "1/2", "5/8", "2/3", "3/4", "7/8",};
    /**
     * Rebuilt on each plusIpSubDialog call with one unit label per measurement, in list order, so
     * unitIndex is also a measurement index.
     */
    String[] arrayStringUnit = null;
    /**
     * Stays null until the sub-dialog has been opened once. After that, plusIpDialog stops
     * reseeding the selected values and keeps what the sub-dialog saved.
     */
    public Dialog plusIpSubDialog = null;
    Context context;
    /**
     * The current positions of the three pickers. The change listeners update them and the save
     * button reads them.
     */
    int wholeIndex, fractionIndex, unitIndex;
    /**
     * Created once and reused by every editServing call. Each call replaces its content view with
     * a fresh binding, so older views and their listeners are dropped.
     */
    Dialog dialogEditServing;
    /**
     * Created lazily on the first showProgressDialog call and reused by every later call.
     */
    private MaterialProgressDialog mMaterialProgressDialog;
    /**
     * Kept so that the next getCalories call can remove the previous observer before adding a new
     * one. This leaves at most one observer from this instance on the meals LiveData.
     */
    private Observer<Object> mealsObserver;

    public AlertToastUtils() {

    }

    /**
     * Stores the context and shows the message right away, so building an instance with this
     * constructor is itself the way to show a toast.
     */
    public AlertToastUtils(Context context, String message) {
        this.context = context;
        if (isToast)
            toast(context, message);
    }

    public void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a yes/no dialog that cannot be cancelled, so only the two buttons close it. Yes
     * reports "1", dismisses the dialog and then opens ActivityFavouriteAndRecipe for a result
     * with a slide transition. No reports "0". The context must be an Activity because of the
     * casts, and a null context shows nothing.
     */
    public void fevDialog(Context context, Controller controller) {
        this.context = context;
        if (context != null) {
            final Dialog dialog = new Dialog(context);
            // Android requires the title feature to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            if (dialog.getWindow() != null) {
                // The window background is made transparent so that only the layout's own
                // background is drawn, not the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.dialog_add_fev);
            TextView yes = (TextView) dialog.findViewById(R.id.yes);
            TextView no = (TextView) dialog.findViewById(R.id.no);
            yes.setOnClickListener(v -> {
                // The callback runs before the dialog is dismissed and before the activity starts.
                controller.callback("1");
                dialog.dismiss();
                // The Activity's onActivityResult receives request code 5602 for this launch.
                Intent intent = new Intent(context, ActivityFavouriteAndRecipe.class);
                ((Activity) context).startActivityForResult(intent, 5602);
                ((Activity) context).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            });
            no.setOnClickListener(v -> {
                controller.callback("0");
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * Reuses the favourites yes/no layout but replaces its heading, heading background and body
     * with quit-meal text. Yes dismisses the dialog, reports "1" and then calls onBackPressed on
     * the Activity, so the callback runs before the back navigation. No reports "0".
     */
    public void quitDialod(Context context, Controller controller) {
        if (context != null) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.dialog_add_fev);
            TextView tvHead = (TextView) dialog.findViewById(R.id.tvHead);
            TextView tvContainer = (TextView) dialog.findViewById(R.id.tvContainer);

            tvHead.setText(context.getResources().getString(R.string.submission_incomp));
            tvHead.setBackground(context.getResources().getDrawable(R.drawable.dialog_head_orange));
            tvContainer.setText(context.getResources().getString(R.string.quit_meal));
            TextView yes = (TextView) dialog.findViewById(R.id.yes);
            TextView no = (TextView) dialog.findViewById(R.id.no);
            yes.setOnClickListener(v -> {
                dialog.dismiss();
                controller.callback("1");
                ((Activity) context).onBackPressed();
            });
            no.setOnClickListener(v -> {
                controller.callback("0");
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * Asks for a meal name in a dialog that cannot be cancelled and has only a yes button. The
     * text is passed on exactly as typed, untrimmed and possibly empty. The header must not be
     * null because equals is called on it.
     */
    public void createMealDialog(String header, Context context, Controller controller) {
        if (context != null) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.dialog_submit_meal);
            TextView head = (TextView) dialog.findViewById(R.id.tvHead);
            EditText etMealName = (EditText) dialog.findViewById(R.id.etMealName);
            // An empty header keeps the heading already in the layout.
            if (!header.equals("")) {
                head.setText(header);
            }
            TextView yes = (TextView) dialog.findViewById(R.id.yes);

            yes.setOnClickListener(v -> {
                dialog.dismiss();
                controller.callback(etMealName.getText().toString());
            });
            dialog.show();
        }
    }

    /**
     * Returns the dialog so that the caller can keep or dismiss it. It cannot be cancelled, so
     * only the close view dismisses it. Header rules are the same as in createMealDialog.
     */
    public Dialog sucessDialod(String header, Context context) {
        Dialog dialog = new Dialog(context);
        if (context != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.dialog_sucess);
            TextView head = (TextView) dialog.findViewById(R.id.title);

            if (!header.equals("")) {
                head.setText(header);
            }
            LinearLayout no = (LinearLayout) dialog.findViewById(R.id.no);

            no.setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
        }
        return dialog;
    }

    /**
     * Same as the one-text overload, but it also fills the body. An empty body keeps the layout's
     * text, and neither argument may be null.
     */
    public Dialog sucessDialod(String header, String bodyText, Context context) {
        Dialog dialog = new Dialog(context);
        if (context != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.dialog_sucess);
            TextView head = (TextView) dialog.findViewById(R.id.title);
            TextView body = (TextView) dialog.findViewById(R.id.tvBody);

            if (!header.equals("")) {
                head.setText(header);
            }

            if (!bodyText.equals("")) {
                body.setText(bodyText);
            }

            LinearLayout no = (LinearLayout) dialog.findViewById(R.id.no);

            no.setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
        }
        return dialog;
    }

    /**
     * A cancelable version of the success dialog: back or an outside tap also closes it. The close
     * view only dismisses the dialog.
     */
    public Dialog viewDialog(Context context, String header, String bodyText, Controller controller) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        Utility.modifyDialogBoundsCenter(dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_sucess);
        TextView head = (TextView) dialog.findViewById(R.id.title);
        TextView body = (TextView) dialog.findViewById(R.id.tvBody);

        if (!header.equals("")) {
            head.setText(header);
        }

        if (!bodyText.equals("")) {
            body.setText(bodyText);
        }

        LinearLayout no = (LinearLayout) dialog.findViewById(R.id.no);

        no.setOnClickListener(v -> {
            dialog.dismiss();

        });
        dialog.show();
        return dialog;
    }

    /**
     * Shows the minimum-requirement dialog. In the map, "TITLE" fills the body heading and
     * "TITLE1" the body title, and a null map leaves the layout's text. Yes reports "1" and no
     * reports "0", each before dismissing. The dialog is cancelable, so closing it with back sends
     * no callback.
     */
    public Dialog minReqmntDialog(Context context, HashMap<String, String> map, Controller controller) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        Utility.modifyDialogBoundsCenter(dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Inflates with a null parent and without attaching, and the binding's root then becomes
        // the dialog content.
        DialogMinReqBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_min_req, null, false);
        dialog.setContentView(binding.getRoot());
        if (map != null) {

            binding.tvBodyHead.setText(map.get("TITLE"));
            binding.tvBodyTitle.setText(map.get("TITLE1"));
        }
        binding.yes.setOnClickListener(v -> {

            controller.callback("1");
            dialog.dismiss();

        });
        binding.no.setOnClickListener(v -> {

            controller.callback("0");
            dialog.dismiss();

        });

        dialog.show();
        return dialog;
    }

    /**
     * Uses the same layout as minReqmntDialog but places the texts differently: "TITLE" goes to
     * the top heading and "TITLE1" to the body heading. It hides the body title and the yes/no row
     * so that only the message remains.
     */
    public Dialog mealSaved(Context context, HashMap<String, String> map) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        Utility.modifyDialogBoundsCenter(dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        DialogMinReqBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_min_req, null, false);
        dialog.setContentView(binding.getRoot());

        if (map != null) {
            binding.tvHead.setText(map.get("TITLE"));
            binding.tvBodyHead.setText(map.get("TITLE1"));
        }
        binding.tvBodyTitle.setVisibility(View.GONE);
        binding.llYesNo.setVisibility(View.GONE);

        // Showing is skipped while the Activity is finishing. A BadTokenException, which show
        // throws when the window token is gone, is logged instead of crashing. The context must be
        // an Activity.
        if (!((Activity) context).isFinishing()) {
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                Log.e("Bad mealSaved", e.toString());
            }
        }
        return dialog;
    }


    /**
     * Loads the thumbnail with Glide and sets the title. Play opens VideoActivity, and "view all"
     * opens AllVideosActivity; both dismiss this dialog first.
     */
    public void videoDialog(Context context, Controller controller, String title, String link, String thumbnail) {
        if (context != null) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            Utility.modifyDialogBoundsCenter(dialog);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.dialog_video);
            ImageView ivContainer = dialog.findViewById(R.id.ivContainer);
            ImageView ivPlay = dialog.findViewById(R.id.ivPlay);
            TextView titleView = dialog.findViewById(R.id.title);
            titleView.setText(title);

            Glide.with(context).load(thumbnail).into(ivContainer);
            ivPlay.setOnClickListener(v -> {
                dialog.dismiss();
                Intent intent = new Intent(context, VideoActivity.class);
                // The link string is sent under the "videoId" extra, and the title under "title".
                intent.putExtra("title", title);
                intent.putExtra("videoId", link);
                context.startActivity(intent);
            });

            TextView viewAll = dialog.findViewById(R.id.viewAll);
            viewAll.setOnClickListener(v -> {
                dialog.dismiss();
                context.startActivity(new Intent(context, AllVideosActivity.class));
            });

            dialog.show();
        }
    }

    /**
     * Keeps one progress dialog per instance, built from the context of the first call. Later
     * calls reuse it whatever context they pass. Exceptions from show or dismiss are printed, not
     * thrown.
     */
    public void showProgressDialog(Context activity, boolean isShowing) {
        if (mMaterialProgressDialog == null)
            mMaterialProgressDialog = Utility.getProgressDialogInstance(activity);
        try {
            if (mMaterialProgressDialog != null) {
                if (isShowing) {
                    mMaterialProgressDialog.show();
                } else {
                    mMaterialProgressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A note dialog that cannot be cancelled. It is prefilled from AppConstants.NOTE when that is
     * non-empty. Save passes on the trimmed text only if it is non-empty; otherwise it shows a
     * snackbar and the dialog stays open. The close icon dismisses the dialog without a callback.
     */
    public void showDialogAddNote(String header, Context context, Controller controller) {
        if (context != null) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_add_note);
            Button button_save_note = dialog.findViewById(R.id.button_save_note);
            EditText et_note = dialog.findViewById(R.id.et_note_meal);
            TextView head = (TextView) dialog.findViewById(R.id.tvHead);
            // A null or empty header clears the heading instead of keeping the layout's text.
            if (!TextUtils.isEmpty(header)) {
                head.setText(header);
            } else {
                head.setText("");
            }
            if (!TextUtils.isEmpty(AppConstants.NOTE)) {
                et_note.setText(AppConstants.NOTE);
            }
            button_save_note.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(et_note.getText().toString().trim())) {
                    controller.callback(et_note.getText().toString().trim());
                    dialog.dismiss();
                } else {
                    if (context != null) {
                        Utility.showTSnackBar(context, context.getString(R.string.please_add_note));
                    }
                }
            });
            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * Edits a recipe's serving count in the shared dialog. For example, with a stored serving of
     * "1.0", typing "2" turns the button into "calculate", and Done then stores "2.0" and reports
     * 49. Typing "1" counts as equal, so the button reads "add to journal", and Done stores "1" as
     * typed and reports 50. Empty text or zero reports 0 and leaves the serving unchanged. The
     * dialog is dismissed in every case.
     */
    public Dialog editServing(Context context, ReceipeResponse.Recipes recipes, CallBackRecipe callBack) {
        if (dialogEditServing == null) {
            dialogEditServing = new Dialog(context);
            dialogEditServing.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialogEditServing.setCancelable(true);
        Utility.modifyDialogBoundsCenter(dialogEditServing);
        if (dialogEditServing.getWindow() != null) {
            dialogEditServing.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DilogEditServingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dilog_edit_serving, null, false);
        dialogEditServing.setContentView(binding.getRoot());
        binding.tvMealName.setText(recipes.mName);
        binding.tvCal.setText(String.valueOf(recipes.mCalories));
        binding.llAddNote.setOnClickListener(v -> {
            // The nested note dialog writes the note into the recipe only when it is saved; this
            // dialog itself is left unchanged.
            showDialogAddNote(context.getString(R.string.add_a_note), context, note -> {
                recipes.mNotes = note;
            });
        });
        binding.tvDone.setOnClickListener(v -> {
            // The empty check comes first so that the || short-circuits and parseDouble never sees
            // an empty string.
            if (TextUtils.isEmpty(binding.tv1.getText().toString()) || Double.parseDouble(binding.tv1.getText().toString()) == 0) {
                callBack.selectedMeal(0, recipes);
            } else {
                if (binding.tvDone.getText().toString().equals(context.getString(R.string.add_to_journal))) {
                    recipes.setmServing(binding.tv1.getText().toString());
                    callBack.selectedMeal(50, recipes);
                } else {
                    double servingValue = Double.parseDouble(binding.tv1.getText().toString());
                    recipes.setmServing(String.valueOf(servingValue));
                    callBack.selectedMeal(49, recipes);
                }

            }
            dialogEditServing.dismiss();

        });
        float calories = recipes.mCalories;
        // The recipe's stored serving must parse as a number. The same string is parsed again in
        // afterTextChanged.
        double serving = Double.valueOf(recipes.getmServing());
        binding.tv1.setText(String.valueOf(recipes.getmServing()));
        // The filter is installed after the prefill, so the initial text is not run through it.
        binding.tv1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5, 3)});
        // The watcher is added after the prefill, so it doesn't fire for the initial text. The
        // button keeps its layout label until the first edit.
        binding.tv1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("before ", "CharSequence " + s + " start " + start + " count " + count + " after " + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("onText ", "CharSequence " + s + " start " + start + " count " + count + " before " + before);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("after ", "Editable " + s);
                // The comparison is numeric, so "1" and "1.0" count as the same serving. Only a
                // non-empty, non-zero value that differs from the stored serving switches the
                // label to "calculate".
                if (!TextUtils.isEmpty(binding.tv1.getText().toString()) && Double.parseDouble(binding.tv1.getText().toString()) != 0) {
                    if (Double.parseDouble(binding.tv1.getText().toString()) != Double.parseDouble(recipes.getmServing())) {
                        binding.tvDone.setText(context.getString(R.string.calculate));
                    } else {
                        binding.tvDone.setText(context.getString(R.string.add_to_journal));
                    }
                } else {
                    binding.tvDone.setText(context.getString(R.string.add_to_journal));
                }
            }
        });

        // Reacts to the hardware Enter key or the IME Done action. Empty text is ignored, and the
        // dialog stays open.
        binding.tv1.setOnEditorActionListener((v, actionId, event) -> {
            if (!TextUtils.isEmpty(binding.tv1.getText().toString()) && (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)) {
                double servingValue = Double.parseDouble(binding.tv1.getText().toString());
                recipes.setmServing(String.valueOf(servingValue));
                // Unlike the Done button, this path always reports 49 and ignores the button
                // label. Returning false lets the default handling of the key or action continue.
                callBack.selectedMeal(49, recipes);
            }
            return false;
        });

        if (context != null && dialogEditServing != null) {
            dialogEditServing.show();
        }
        return dialogEditServing;
    }

    /**
     * Shows the first ingredient's name, calories, serving and unit. Done reports 50 with the
     * model. Tapping the row opens the quantity picker and closes this dialog. The ingredient list
     * must be non-empty.
     */
    public void plusIpDialog(Context context, FoodBasicModel foodBasicModel, CallBack callBack) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        Utility.modifyDialogBoundsCenter(dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DilogViewQuantityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dilog_view_quantity, null, false);
        dialog.setContentView(binding.getRoot());
        binding.tvMealName.setText(foodBasicModel.getIngredients().get(0).getName());
        binding.tvCal.setText(String.valueOf(foodBasicModel.getIngredients().get(0).getCalories()));
        binding.llAddNote.setOnClickListener(v -> {
            showDialogAddNote(context.getString(R.string.add_a_note), context, note -> {
                foodBasicModel.setNote(note);
            });
        });
        binding.tvDone.setOnClickListener(v -> {
            callBack.selectedMeal(50, foodBasicModel);
            dialog.dismiss();
        });
        ArrayList<MeasurementsModel> measurements = new ArrayList<>();
        measurements.clear();
        measurements.addAll(foodBasicModel.getIngredients().get(0).getMeasurements());
        // Seeding happens only before the sub-dialog has existed. After that, the unit shown is
        // the one saved there.
        if (plusIpSubDialog == null) {
            selectedServing = String.valueOf(foodBasicModel.getIngredients().get(0).getServing());
            selectedFraction = "0";
            selectedUnit = "";
            // displayUnit is an index into the measurements list, so a displayUnit of 1 shows the
            // serving unit of the second measurement.
            int displayUnit = foodBasicModel.getIngredients().get(0).getDisplayUnit();
            selectedUnit = foodBasicModel.getIngredients().get(0).getMeasurements().get(displayUnit).getServingUnit();
        }
        binding.tv1.setText(String.valueOf(foodBasicModel.getIngredients().get(0).getServing()));
        binding.tv3.setText(selectedUnit);
        binding.llRow.setOnClickListener(v -> {
            plusIpSubDialog(context, foodBasicModel, callBack);
            dialog.dismiss();
        });

        if (context != null)
            dialog.show();
    }


    /**
     * Creates a new picker dialog on every call and stores it in the field. Three NumberPickers
     * choose the whole number (0 to 998), a fraction and a unit. Save combines them into the first
     * ingredient and reports 59.
     */
    public void plusIpSubDialog(Context context, FoodBasicModel foodBasicModel, CallBack callBack) {
        int measurementsSize = foodBasicModel.getIngredients().get(0).getMeasurements().size();
        arrayStringUnit = new String[measurementsSize];
        plusIpSubDialog = new Dialog(context);
        plusIpSubDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        plusIpSubDialog.setCancelable(true);
        Utility.modifyDialogBoundsCenter(plusIpSubDialog);
        if (plusIpSubDialog.getWindow() != null) {
            plusIpSubDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DialogSelectQtyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_qty, null, false);
        plusIpSubDialog.setContentView(binding.getRoot());
        binding.tvMealName.setText(foodBasicModel.getIngredients().get(0).getName());
        binding.tvCal.setText(String.valueOf(foodBasicModel.getIngredients().get(0).getCalories()));
        binding.buttonSaveNote.setOnClickListener(v -> {

            try {
                // For example, a whole index of 2 and the fraction "1/4" give 2 + 0.25 = 2.25,
                // which is stored both as the quantity string "2.25" and as the serving 2.25.
                selectedFraction = devidedValue[fractionIndex];
                selectedServing = firstValue[wholeIndex];
                selectedUnit = arrayStringUnit[unitIndex];
                double servingValue = Double.parseDouble(selectedServing);
                IngredientsModel model = foodBasicModel.getIngredients().get(0);
                if (!selectedFraction.equals("0")) {
                    String arrFraction[] = selectedFraction.split("/");
                    // "3/8" splits into "3" and "8", which gives 3.0 / 8.0 = 0.375.
                    double fraction = Double.parseDouble(arrFraction[0]) / Double.parseDouble(arrFraction[1]);
                    servingValue += fraction;
                    model.setServingQuantity(String.valueOf(servingValue));
                    model.setServing(servingValue);
                } else {
                    model.setServingQuantity(String.valueOf(servingValue));
                    model.setServing(servingValue);
                }
                // The picker index becomes the display unit. This works because arrayStringUnit
                // was filled in measurement order.
                model.setDisplayUnit(unitIndex);

                foodBasicModel.getIngredients().set(0, model);
                callBack.selectedMeal(59, foodBasicModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The dismiss is outside the try, so the dialog closes even when reading or parsing
            // fails. A failure is only printed, and no callback is sent.
            plusIpSubDialog.dismiss();
        });

        // Index i shows "i", so wholeIndex is itself the whole serving.
        for (int i = 0; i < firstValue.length; i++) {
            firstValue[i] = String.valueOf(i);
        }
        binding.numberQtyWhole.setMinValue(0);
        // NumberPicker rejects a displayed-values array shorter than max − min + 1, which is why
        // each maximum is set to the array length minus one.
        binding.numberQtyWhole.setMaxValue(firstValue.length - 1);
        binding.numberQtyWhole.setDisplayedValues(firstValue);
        binding.numberQtyFraction.setMinValue(0);
        binding.numberQtyFraction.setMaxValue(devidedValue.length - 1);
        binding.numberQtyFraction.setDisplayedValues(devidedValue);
        for (int i = 0; i < measurementsSize; i++) {
            arrayStringUnit[i] = foodBasicModel.getIngredients().get(0).getMeasurements().get(i).getServingUnit();
        }
        binding.numberUnit.setMinValue(0);
        binding.numberUnit.setMaxValue(arrayStringUnit.length - 1);
        binding.numberUnit.setDisplayedValues(arrayStringUnit);
        // The indexes are read back from the pickers as shown now.
        unitIndex = binding.numberUnit.getValue();
        wholeIndex = binding.numberQtyWhole.getValue();
        fractionIndex = binding.numberQtyFraction.getValue();

        // Each listener keeps its field current. A picker the user never moves keeps the value
        // read just above.
        binding.numberQtyWhole.setOnValueChangedListener((picker, oldVal, newVal) -> wholeIndex = picker.getValue());
        binding.numberQtyFraction.setOnValueChangedListener((picker, oldVal, newVal) -> fractionIndex = picker.getValue());
        binding.numberUnit.setOnValueChangedListener((picker, oldVal, newVal) -> unitIndex = picker.getValue());
        plusIpSubDialog.show();
    }


    /**
     * Unlike sucessDialod, the header and body are set unconditionally, even when empty, and the
     * dialog is cancelable.
     */
    public Dialog openFevSucessDialog(Context context, String header, String bodyText) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        Utility.modifyDialogBoundsCenter(dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_sucess);
        LinearLayout no = dialog.findViewById(R.id.no);
        TextView head = dialog.findViewById(R.id.title);
        TextView body = dialog.findViewById(R.id.tvBody);

        head.setText(header);
        body.setText(bodyText);

        no.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    public void getCalories(Context context, FoodBasicModel foodBasicModel, CallBack callBack) {
        AppViewModel appViewModel = AppViewModel.getInstance(context);
        // A selectedFraction in "n/d" form is added, while "0" adds nothing. For example,
        // selectedServing "2" with "1/3" gives 2.333… as the new serving quantity.
        double selectServingValue = Double.parseDouble(selectedServing);
        if (!selectedFraction.equals("0")) {
            String arrFraction[] = selectedFraction.split("/");
            double fraction1 = Double.parseDouble(arrFraction[0]);
            double fraction2 = Double.parseDouble(arrFraction[1]);
            selectServingValue = fraction1 / fraction2 + selectServingValue;
        }
        // The computed quantity goes only into servingQuantity. requestBean.servings below is read
        // from getServing(), which this method does not change.
        IngredientsModel model = foodBasicModel.getIngredients().get(0);
        model.setServingQuantity(String.valueOf(selectServingValue));
        foodBasicModel.getIngredients().set(0,model);
        // The stored "userPhase" must parse as an integer; otherwise Integer.valueOf throws before
        // any request is sent.
        String phaseNumber = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");
        RequestBean requestBean = appViewModel.getRequestBean();
        requestBean.phase = Integer.valueOf(phaseNumber);
        requestBean.displayUnit = String.valueOf(foodBasicModel.getIngredients().get(0).getDisplayUnit());
        requestBean.servings = String.valueOf(foodBasicModel.getIngredients().get(0).getServing());
        requestBean.ingredientId = String.valueOf(foodBasicModel.getIngredients().get(0).getIngredientId());
        requestBean.nixItemId = String.valueOf(foodBasicModel.getIngredients().get(0).nixItemId);
        requestBean.foodName = String.valueOf(foodBasicModel.getIngredients().get(0).getName());
        appViewModel.setRequestBean(requestBean);
        // The request is sent before the observer is registered. LiveData delivers its latest
        // value to a new observer once the owner is active, so a non-null value left from an
        // earlier request also opens the dialog.
        appViewModel.hitAPI(ApiConstant.INGREDIENTS_DETAIL);
        if (mealsObserver != null) {
            // Removing the previous observer stops repeated calls from stacking observers that
            // would each open a dialog.
            appViewModel.getMealsLiveData().removeObserver(mealsObserver);
        }
        // The response itself is not read here. Any non-null value shows plusIpDialog for the same
        // model, and every later non-null emission shows it again until the next getCalories call
        // replaces this observer.
        mealsObserver = response -> {
            if (response != null) {
                plusIpDialog(context, foodBasicModel, callBack);
            }
        };
        // The context must be a LifecycleOwner. LiveData removes the observer by itself when that
        // owner is destroyed.
        appViewModel.getMealsLiveData().observe((LifecycleOwner) context, mealsObserver);
    }

    /**
     * Shows the first ingredient's image, type, serving, nutrients and macro rings, and "add to
     * journal" reports "50". Unlike the other dialogs, this one skips the centred-bounds helper.
     * Because everything runs inside one try, a failure partway through leaves the remaining views
     * with their layout text, but the dialog is still shown.
     */
    public void nutritionDetail(Context context, FoodBasicModel foodBasicModel, Controller controller) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DialogFoodDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_food_details, null, false);
        dialog.setContentView(binding.getRoot());
        try {
            binding.tvAddJoneral.setOnClickListener((v) -> {
                dialog.dismiss();
                controller.callback("50");

            });

            Glide.with(context).load(foodBasicModel.getIngredients().get(0).thumbnailImage)
                    .thumbnail(0.1f).placeholder(R.drawable.ic_food)
                    .into(binding.ivMeal);
            // With both values present, the type reads macroType, then " - ", then phaseRating.
            // With only phaseRating, it shows that alone. Otherwise it falls back to macroType,
            // which may be empty.
            if (!TextUtils.isEmpty(foodBasicModel.getIngredients().get(0).macroType) && !TextUtils.isEmpty(foodBasicModel.getIngredients().get(0).phaseRating)) {
                binding.tvType.setText(foodBasicModel.getIngredients().get(0).macroType + " - " + foodBasicModel.getIngredients().get(0).phaseRating);
            } else if (!TextUtils.isEmpty(foodBasicModel.getIngredients().get(0).phaseRating)) {
                binding.tvType.setText(foodBasicModel.getIngredients().get(0).phaseRating);
            } else {
                binding.tvType.setText(foodBasicModel.getIngredients().get(0).macroType);
            }

            binding.name.setText(foodBasicModel.getIngredients().get(0).getName());
            // %.1f rounds half up and uses the default locale, so 2.25 shows as "2.3", or "2,3"
            // where a comma is the decimal separator.
            String serving = String.format("%.1f", foodBasicModel.getIngredients().get(0).getServing());
            binding.tvServing.setText(serving + " " + foodBasicModel.getIngredients().get(0).getServingUnit());
            binding.inProtein.setText(foodBasicModel.getIngredients().get(0).getProtein());
            binding.ProductCal.setText(foodBasicModel.getIngredients().get(0).getCalories());
            binding.infoCal.setText(foodBasicModel.getIngredients().get(0).getCalories());
            binding.infoCarbs.setText(foodBasicModel.getIngredients().get(0).getCarbohydrate());
            binding.infoFat.setText(foodBasicModel.getIngredients().get(0).getTotalFat());
            binding.infoFib.setText(foodBasicModel.getIngredients().get(0).getFiber());
            binding.infoStartedFat.setText(foodBasicModel.getIngredients().get(0).getSaturatedFat());
            binding.infoSug.setText(foodBasicModel.getIngredients().get(0).getSugar());
            binding.tvCholesterol.setText(foodBasicModel.getIngredients().get(0).getCholesterol());
            binding.tvSodium.setText(foodBasicModel.getIngredients().get(0).getSodium());

            // Positions 0, 1 and 2 of the macro code list are read as protein, fat and net carbs.
            // A shorter list throws here, and the catch then skips the rest of the bindings.
            float proteinCap = (float) foodBasicModel.getIngredients().get(0).getMacroCode().get(0);
            float fatCap = (float) foodBasicModel.getIngredients().get(0).getMacroCode().get(1);
            float netCarbsCap = (float) foodBasicModel.getIngredients().get(0).getMacroCode().get(2);


            // The raw value is set first, and any positive value is raised to 100 below. So a ring
            // is either full or shows a value of zero or less.
            binding.countProteen.setProgress(proteinCap);
            binding.countfat.setProgress(fatCap);
            binding.countNet.setProgress(netCarbsCap);

            // %.0f rounds to a whole number, so a cap of 12.6 shows as "13" while its ring is
            // full.
            binding.tvCountProteen.setText(String.format("%.0f", proteinCap));
            binding.tvCountfat.setText(String.format("%.0f", fatCap));
            binding.tvCountNet.setText(String.format("%.0f", netCarbsCap));

            if (proteinCap > 0) {
                binding.countProteen.setProgress(100f);
            }
            if (fatCap > 0) {
                binding.countfat.setProgress(100f);
            }
            if (netCarbsCap > 0) {
                binding.countNet.setProgress(100f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    /**
     * Reports "old_scale" or "new_scale" and then dismisses. The close icon and back dismiss
     * without a callback.
     */
    public void showDialogScaleType(Context context, Controller controller) {

        if (context != null) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            Utility.modifyDialogBoundsCenter(dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_select_scale_type);
            Button button_old = dialog.findViewById(R.id.button_old);
            Button button_new = dialog.findViewById(R.id.button_new);
            button_old.setOnClickListener(v -> {
                controller.callback("old_scale");
                dialog.dismiss();
            });
            button_new.setOnClickListener(v -> {
                controller.callback("new_scale");
                dialog.dismiss();
            });
            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * In this class, 50 comes from plusIpDialog's Done and 59 from the quantity picker's save, and
     * both pass the same FoodBasicModel instance they were given.
     */
    public interface CallBack {
        void selectedMeal(int type, FoodBasicModel model);
    }

    /**
     * editServing sends 0 for an empty or zero serving, 50 when the value matches the stored
     * serving, and 49 after a recalculated serving has been stored.
     */
    public interface CallBackRecipe {
        void selectedMeal(int type, ReceipeResponse.Recipes recipes);
    }

}
