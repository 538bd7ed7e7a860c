/*
 * Shows the shared cart held in IdealAppController.productList, with a free-text cart note and an
 * order button. Quantity changes from the CartAdapter arrive through the UpdateProductQuantity
 * methods. Each one edits productList in place, copies quantities onto
 * IdealAppController.totalProducts, redraws, recounts and then tells the CartCallback. The list is
 * built in onResume, not onCreateView, and the sheet closes itself whenever the cart is empty.
 * Ordering runs through one or two plain dialogs that end by passing a note, possibly empty, to
 * the callback's placeOrder.
 */
package com.quavaRia.quavaRia.ui.activity.cart;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.utils.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavaRia.quavaRia.IdealAppController;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.CartAdapter;
import com.quavaRia.quavaRia.callbacks.CartCallback;
import com.quavaRia.quavaRia.callbacks.UpdateProductQuantity;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.pojo.cart.ProductListModel;

public class CartBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener, UpdateProductQuantity {
    private RecyclerView rcvCart;
    private CartAdapter adapter;
    /**
     * Running total rebuilt from zero by updateQtyText on each call, not a per-product count.
     */
    int qty = 0;
    private TextView totalCartQty;
    private EditText etNote;
    /**
     * Every cart change and every order is reported here, so the sheet must be built with the
     * one-argument constructor; the no-argument one leaves it null.
     */
    private CartCallback callback;
    /**
     * Kept from onCreateView so onActivityCreated, which runs later, can reach the sheet's parent
     * container.
     */
    private View view;

    public CartBottomSheet() {
    }

    public CartBottomSheet(CartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.cart_bottomsheet_layout,
                container, false);
        rcvCart = view.findViewById(R.id.rcv_cart);
        totalCartQty = view.findViewById(R.id.total_cart_qty);
        etNote = view.findViewById(R.id.cart_note);
        view.findViewById(R.id.tv_Orders).setOnClickListener(this);
        // The arrow and the back icon both just close the sheet; the cart is left as it is.
        view.findViewById(R.id.arrow_image).setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            dismiss();
        });
        return view;
    }

    /**
     * Runs on every onResume. An empty cart closes the sheet at once instead of showing an empty
     * list.
     */
    private void initView() {
        if(IdealAppController.productList.size() !=0){
            updateQtyText();
            // The saved note is loaded before the watcher is attached, so loading it does not
            // trigger a write back.
            etNote.setText(IdealAppController.cartNote);
            rcvCart.setLayoutManager(new LinearLayoutManager(getContext()));
            rcvCart.setNestedScrollingEnabled(false);
            // The adapter gets productList directly and this sheet as its UpdateProductQuantity
            // listener.
            adapter = new CartAdapter(getContext(), IdealAppController.productList, this);
            rcvCart.setAdapter(adapter);
            etNote.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit is stored in cartNote, so the note survives closing and reopening
                    // the sheet, where initView loads it again.
                    IdealAppController.cartNote = etNote.getText().toString();
                }
            });
        }else{
            dismiss();
        }

    }

    /**
     * Sums every line's quantity: lines with 2 and 3 show 5, and an empty cart shows 0.
     */
    private void updateQtyText() {
        qty = 0;
        for (ProductListModel.Products product : IdealAppController.productList) {
            qty = qty + product.getProductQuantity();
        }
        totalCartQty.setText(String.valueOf(qty));
    }

    /**
     * Looks up the product code in productList: a match gets count, and if the last index is
     * reached without a match, a copy with code, name, image, description and count is appended.
     * For example, with codes A and B, adding C: i=0 and i=1 miss, i=1 is last, so C is appended
     * and the size becomes 3; the loop then reaches i=2, matches C, sets count and breaks.
     */
    @Override
    public void addProduct(ProductListModel.Products product, int count) {
        // Sets count on the passed object itself, which may or may not be the entry stored in the
        // list.
        product.setProductQuantity(count);
        for (int i = 0; i < IdealAppController.productList.size(); i++) {
            ProductListModel.Products pro = IdealAppController.productList.get(i);
            if (pro.getProductCode().equals(product.getProductCode())) {
                pro.setProductQuantity(count);
                break;
            } else {
                if (i == IdealAppController.productList.size() - 1) {
                    ProductListModel.Products products = new ProductListModel().new Products();
                    products.setProductCode(product.getProductCode());
                    products.setProductName(product.getProductName());
                    products.setImageUrl(product.getImageUrl());
                    products.setDescription(product.getDescription());
                    products.setProductQuantity(count);
                    IdealAppController.productList.add(products);
                }
            }
        }
        // The loop body never runs on an empty list, so the first product is added here instead.
        if (IdealAppController.productList.size() == 0) {
            ProductListModel.Products products = new ProductListModel().new Products();
            products.setProductCode(product.getProductCode());
            products.setProductName(product.getProductName());
            products.setImageUrl(product.getImageUrl());
            products.setDescription(product.getDescription());
            products.setProductQuantity(count);
            IdealAppController.productList.add(products);
        }
        // The totals are synced and redrawn before the host is notified, so the callback sees the
        // final state.
        updateProductList();
        callback.addItemCart();
    }

    /**
     * Lowers the matching line by one, or removes it when it stood at 1, so no line is left at
     * zero. Each removal inside the for-each is followed at once by break, so the iterator never
     * advances after the list changes. An unknown code changes nothing, but the sync and
     * removeItemCart still run.
     */
    @Override
    public void substractProduct(ProductListModel.Products product) {
        for (ProductListModel.Products products : IdealAppController.productList) {
            if(products.getProductCode().equals(product.getProductCode())){
                if(products.getProductQuantity() == 1){
                    IdealAppController.productList.remove(products);
                }else{
                    products.setProductQuantity(products.getProductQuantity() - 1);
                }
                break;
            }
        }
        updateProductList();
        callback.removeItemCart();
    }

    /**
     * Drops the whole line whatever its quantity, with the same break right after the removal.
     */
    @Override
    public void removeProduct(ProductListModel.Products product) {
        for (ProductListModel.Products products : IdealAppController.productList) {
            if (products.getProductCode().equals(product.getProductCode())) {
                IdealAppController.productList.remove(products);
                break;
            }
        }
        updateProductList();
        callback.removeItemCart();
    }

    /**
     * Mirrors each cart quantity onto the catalogue entry with the same product code, and sets
     * zero on catalogue entries with no cart line. The adapter shares productList, so it only
     * needs a redraw.
     */
    private void updateProductList() {
        for (ProductListModel.Products product : IdealAppController.totalProducts) {
            int quantity = 0;
            for (ProductListModel.Products products : IdealAppController.productList) {
                if (products.getProductCode().equals(product.getProductCode())) {
                    quantity = products.getProductQuantity();
                    break;
                }
            }
            product.setProductQuantity(quantity);
        }
        // Runs before the empty check, so the list is redrawn even when the sheet then closes.
        adapter.notifyDataSetChanged();
        if (IdealAppController.productList.size() == 0) {
            dismiss();
        }
        // Also runs after dismiss, so the count reads 0 when the last line is removed.
        updateQtyText();
    }

    @Override
    public void onClick(View v) {
        // Only the order button uses this listener; the close icons use their own lambdas.
        switch (v.getId()) {
            case R.id.tv_Orders:
                dialogForNote();
                break;
        }
    }

    /**
     * The host performs the order; the sheet only passes the note on and closes.
     */
    private void placeOrder(String note) {
        callback.placeOrder(note);
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here picks up cart changes made while the sheet was hidden.
        initView();
    }

    /**
     * First dialog. "Yes" opens the note dialog, "No" orders at once with an empty note, and the
     * close icon drops the order. Any exception while building it is printed, and no dialog is
     * shown.
     */
    private void dialogForNote() {
        try {
            final Dialog dialogUpdate = new Dialog(getContext());
            // Not cancelable, so only its three buttons close it.
            dialogUpdate.setCancelable(false);
            dialogUpdate.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialogUpdate.setContentView(R.layout.dialog_for_add_note);
            dialogUpdate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogUpdate.setCancelable(false);
            TextView tvTitle = dialogUpdate.findViewById(R.id.tvHead);
            tvTitle.setText("");
            View btnNext = dialogUpdate.findViewById(R.id.button_yes);
            btnNext.setOnClickListener(v -> {
                // The note dialog is opened before this one is dismissed.
                showDialogAddNote();
                dialogUpdate.dismiss();
            });
            View noButton = dialogUpdate.findViewById(R.id.button_no);
            noButton.setOnClickListener(v -> {
                placeOrder("");
                dialogUpdate.dismiss();
            });
            dialogUpdate.findViewById(R.id.iv_close).setOnClickListener(v -> {
                dialogUpdate.dismiss();
            });
            dialogUpdate.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second dialog. It is pre-filled from AppConstants.NOTE, not from cartNote, when that is
     * non-empty. Save orders with the trimmed note only if it is non-blank. Otherwise a snackbar
     * is shown and the dialog stays open. The close icon drops the order.
     */
    private void showDialogAddNote() {
        if (getActivity() != null) {
            Dialog noteDialog = new Dialog(getActivity());
            noteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            noteDialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(noteDialog);
            noteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            noteDialog.setContentView(R.layout.dialog_add_note);
            Button btn = noteDialog.findViewById(R.id.button_save_note);
            EditText note = noteDialog.findViewById(R.id.et_note_meal);
            TextView textView = noteDialog.findViewById(R.id.tvHead);
            textView.setText("");
            if (!TextUtils.isEmpty(AppConstants.NOTE)) {
                note.setText(AppConstants.NOTE);
            }
            btn.setOnClickListener(v -> {
                // Whitespace such as "   " trims to an empty string and is rejected.
                if (!TextUtils.isEmpty(note.getText().toString().trim())) {
                    placeOrder(note.getText().toString().trim());
                    noteDialog.dismiss();
                } else {
                    if (getActivity() != null)
                        Utility.showTSnackBar(getActivity(), getContext().getString(R.string.please_add_note));
                }
            });
            noteDialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
                noteDialog.dismiss();
            });
            noteDialog.show();
        }
    }

    /**
     * Public so the host can close the sheet itself.
     */
    public void dismissDialog() {
        dismiss();
    }
}
