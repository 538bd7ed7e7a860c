/*
 * Shows one row per supplement entry with a running count in the form name(count/total), and lets
 * the user raise or lower that count with plus and minus buttons. The row's short name is matched
 * without regard to case against nine known names, and each known name has its own counter field
 * in the adapter. Each counter is seeded from getTaken() when its row binds and is then changed by
 * that row's buttons. Every change is reported to the updateLayout host: ammountSupplement gets
 * the new count, updateflowLayout gets "plus" or "minus" depending on the total, and
 * isupdated(true) is sent on clicks only. Rows whose short name matches none of the nine get no
 * text and no listeners from this adapter.
 */
package com.quavaRia.quavaRia.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.SupplementJsonData;
import com.quavaRia.quavaRia.ui.activity.addsupplements.AddSupplementsActivity;

import java.util.ArrayList;

public class AddSupplementsAdapter extends RecyclerView.Adapter<AddSupplementsAdapter.AddSupplementsViewHolder> {
    private Context context;
    /**
     * Entries in display order; each bind reads one entry by position, and getItemCount reports
     * the list's size.
     */
    private ArrayList<SupplementJsonData.String> supplementList;
    /**
     * One running count per known short name, held by the adapter and not by the row. A bind
     * overwrites the field from getTaken(), so two rows with the same short name would write to
     * the same field.
     */
    private int Aos = 0, enzymes = 0, calmag = 0, vit = 0, salt = 0, pottasium = 0, antyoxy = 0, intellineuro = 0, bcca = 0;
    /**
     * Receives every count change for the host screen.
     */
    private updateLayout mUpdateLayout;

    public AddSupplementsAdapter(AddSupplementsActivity addSupplementsActivity, Context context, ArrayList<SupplementJsonData.String> list) {
        this.context = context;
        this.supplementList = list;
        // Assigning the activity here compiles only because AddSupplementsActivity implements
        // updateLayout.
        this.mUpdateLayout = addSupplementsActivity;
    }

    @NonNull
    @Override
    public AddSupplementsViewHolder onCreateViewHolder(@NonNull ViewGroup parent,

                                                       int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_supplements_recyclerview, parent, false);
        return new AddSupplementsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddSupplementsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The click lambdas below capture this entry and read getTotal() from it on each press.
        SupplementJsonData.String data=supplementList.get(position);

        // The match ignores case, so "aos" also takes this branch. Only the first matching branch
        // runs.
        if (data.getShortName().equalsIgnoreCase("AOs")) {
            // Rebinding resets the count to the entry's stored value and discards any earlier
            // clicks held in the field.
            Aos = data.getTaken();
            // The host learns the seeded count on every bind. isupdated is not called here, so
            // binding alone does not mark anything as changed.
            mUpdateLayout.ammountSupplement("AOs", Aos);
            // A row that is already full when bound reports "plus" at once, e.g. taken 3 and total
            // 3.
            if (Aos >= data.getTotal()) {
                mUpdateLayout.updateflowLayout("AOs", "plus");
            }
            // With taken 2 and total 3 the row reads "Name(2/3)".
            holder.text.setText(data.getName() + "(" + Aos + "/" + data.getTotal() + ")");

            // setOnClickListener replaces any listener left from an earlier bind, so a recycled
            // holder acts only for its current entry.
            holder.mAdd.setOnClickListener(View -> {
                // There is no upper cap. With total 3, presses take the count 2→3→4, and every
                // press from 3 upward sends "plus" again.
                Aos = Aos + 1;
                if (Aos >= data.getTotal()) {
                    mUpdateLayout.updateflowLayout("AOs", "plus");
                }
                mUpdateLayout.ammountSupplement("AOs", Aos);
                // Marks that a change came from the user, which bind never does.
                mUpdateLayout.isupdated(true);
                holder.text.setText(data.getName() + "(" + Aos + "/" + data.getTotal() + ")");
            });

            holder.mMinus.setOnClickListener(View -> {
                // The count never goes below zero.
                if (Aos != 0) {
                    Aos = Aos - 1;
                }
                // "minus" is sent whenever the count after the step is below total, even when it
                // stayed at 0; e.g. total 2, count 0, press minus gives count 0 and "minus".
                if (Aos < data.getTotal()) {
                    mUpdateLayout.updateflowLayout("AOs", "minus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("AOs", Aos);
                holder.text.setText(data.getName() + "(" + Aos + "/" + data.getTotal() + ")");
            });
        }

        else if (data.getShortName().equalsIgnoreCase("CAL-MAG")) {
            // Same flow as AOs, with the tag "CAL-MAG" and the field calmag. Each branch passes
            // its short-name literal as the category string to the host.
            calmag = data.getTaken();
            mUpdateLayout.ammountSupplement("CAL-MAG", calmag);
            if (calmag >= data.getTotal()) {
                mUpdateLayout.updateflowLayout("CAL-MAG", "plus");
            }
            holder.text.setText(data.getName() + "(" + calmag + "/" + data.getTotal() + ")");

            holder.mAdd.setOnClickListener(View -> {
                calmag = calmag + 1;
                if (calmag >= data.getTotal()) {
                    mUpdateLayout.updateflowLayout("CAL-MAG", "plus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("CAL-MAG", calmag);
                holder.text.setText(data.getName() + "(" + calmag + "/" + data.getTotal() + ")");
            });

            holder.mMinus.setOnClickListener(View -> {
                if (calmag != 0) {
                    calmag = calmag - 1;
                }
                if (calmag < data.getTotal()) {
                    mUpdateLayout.updateflowLayout("CAL-MAG", "minus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("CAL-MAG", calmag);
                holder.text.setText(data.getName() + "(" + calmag + "/" + data.getTotal() + ")");
            });
        }

        else if (data.getShortName().equalsIgnoreCase("E")) {
            // Short name "E" uses the enzymes field. At bind, this branch sends the full-state
            // check before reporting the count.
            enzymes = data.getTaken();
            if (enzymes >= data.getTotal()) {
                mUpdateLayout.updateflowLayout("E", "plus");
            }
            mUpdateLayout.ammountSupplement("E", enzymes);
            holder.text.setText(data.getName() + "(" + enzymes + "/" + data.getTotal() + ")");

            holder.mAdd.setOnClickListener(View -> {
                enzymes = enzymes + 1;
                if (enzymes >= data.getTotal()) {
                    mUpdateLayout.updateflowLayout("E", "plus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("E", enzymes);
                holder.text.setText(data.getName() + "(" + enzymes + "/" + data.getTotal() + ")");
            });

            holder.mMinus.setOnClickListener(View -> {
                if (enzymes != 0) {
                    enzymes = enzymes - 1;
                }
                if (enzymes < data.getTotal()) {
                    mUpdateLayout.updateflowLayout("E", "minus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("E", enzymes);
                holder.text.setText(data.getName() + "(" + enzymes + "/" + data.getTotal() + ")");
            });
        }

        else if (data.getShortName().equalsIgnoreCase("VIT")) {
            // Short name "VIT" uses the vit field, with the same plus/minus rules.
            vit = data.getTaken();
            if (vit >= data.getTotal()) {
                mUpdateLayout.updateflowLayout("VIT", "plus");
            }
            mUpdateLayout.ammountSupplement("VIT", vit);
            holder.text.setText(data.getName() + "(" + vit + "/" + data.getTotal() + ")");

            holder.mAdd.setOnClickListener(View -> {
                vit = vit + 1;
                if (vit >= data.getTotal()) {
                    mUpdateLayout.updateflowLayout("VIT", "plus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("VIT", vit);
                holder.text.setText(data.getName() + "(" + vit + "/" + data.getTotal() + ")");
            });

            holder.mMinus.setOnClickListener(View -> {
                if (vit != 0) {
                    vit = vit - 1;
                }
                if (vit < data.getTotal()) {
                    mUpdateLayout.updateflowLayout("VIT", "minus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("VIT", vit);
                holder.text.setText(data.getName() + "(" + vit + "/" + data.getTotal() + ")");
            });
        }

        else if (data.getShortName().equalsIgnoreCase("SALT")) {
            // Short name "SALT" uses the salt field.
            salt = data.getTaken();
            if (salt >= data.getTotal()) {
                mUpdateLayout.updateflowLayout("SALT", "plus");
            }
            mUpdateLayout.ammountSupplement("SALT", salt);
            holder.text.setText(data.getName() + "(" + salt + "/" + data.getTotal() + ")");

            holder.mAdd.setOnClickListener(View -> {
                salt = salt + 1;
                if (salt >= data.getTotal()) {
                    mUpdateLayout.updateflowLayout("SALT", "plus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("SALT", salt);
                holder.text.setText(data.getName() + "(" + salt + "/" + data.getTotal() + ")");
            });

            holder.mMinus.setOnClickListener(View -> {
                if (salt != 0) {
                    salt = salt - 1;
                }
                if (salt < data.getTotal()) {
                    mUpdateLayout.updateflowLayout("SALT", "minus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("SALT", salt);
                holder.text.setText(data.getName() + "(" + salt + "/" + data.getTotal() + ")");
            });
        }

        else if (data.getShortName().equalsIgnoreCase("K")) {
            // Short name "K" uses the pottasium field. Here the row text is set before the host is
            // told the count.
            pottasium = data.getTaken();
            if (pottasium >= data.getTotal()) {
                mUpdateLayout.updateflowLayout("K", "plus");
            }
            holder.text.setText(data.getName() + "(" + pottasium + "/" + data.getTotal() + ")");
            mUpdateLayout.ammountSupplement("K", pottasium);

            holder.mAdd.setOnClickListener(View -> {
                pottasium = pottasium + 1;
                if (pottasium >= data.getTotal()) {
                    mUpdateLayout.updateflowLayout("K", "plus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("K", pottasium);
                holder.text.setText(data.getName() + "(" + pottasium + "/" + data.getTotal() + ")");
            });

            holder.mMinus.setOnClickListener(View -> {
                if (pottasium != 0) {
                    pottasium = pottasium - 1;
                }
                if (pottasium < data.getTotal()) {
                    mUpdateLayout.updateflowLayout("K", "minus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("K", pottasium);
                holder.text.setText(data.getName() + "(" + pottasium + "/" + data.getTotal() + ")");
            });
        }

        else if (data.getShortName().equalsIgnoreCase("O-3")) {
            // Short name "O-3" uses the antyoxy field.
            antyoxy = data.getTaken();
            if (antyoxy >= data.getTotal()) {
                mUpdateLayout.updateflowLayout("O-3", "plus");
            }
            mUpdateLayout.ammountSupplement("O-3", antyoxy);
            holder.text.setText(data.getName() + "(" + antyoxy + "/" + data.getTotal() + ")");

            holder.mAdd.setOnClickListener(View -> {
                antyoxy = antyoxy + 1;
                if (antyoxy >= data.getTotal()) {
                    mUpdateLayout.updateflowLayout("O-3", "plus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("O-3", antyoxy);
                holder.text.setText(data.getName() + "(" + antyoxy + "/" + data.getTotal() + ")");
            });

            holder.mMinus.setOnClickListener(View -> {
                if (antyoxy != 0) {
                    antyoxy = antyoxy - 1;
                }
                if (antyoxy < data.getTotal()) {
                    mUpdateLayout.updateflowLayout("O-3", "minus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("O-3", antyoxy);
                holder.text.setText(data.getName() + "(" + antyoxy + "/" + data.getTotal() + ")");
            });
        }

        else if (data.getShortName().equalsIgnoreCase("Intellineuro")) {
            // This branch keeps its count in its own field, intellineuro.
            intellineuro = data.getTaken();
            if (intellineuro >= data.getTotal()) {
                mUpdateLayout.updateflowLayout("Intellineuro", "plus");
            }
            mUpdateLayout.ammountSupplement("Intellineuro", intellineuro);
            holder.text.setText(data.getName() + "(" + intellineuro + "/" + data.getTotal() + ")");

            holder.mAdd.setOnClickListener(View -> {
                intellineuro = intellineuro + 1;
                if (intellineuro >= data.getTotal()) {
                    mUpdateLayout.updateflowLayout("Intellineuro", "plus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("Intellineuro", intellineuro);
                holder.text.setText(data.getName() + "(" + intellineuro + "/" + data.getTotal() + ")");
            });

            holder.mMinus.setOnClickListener(View -> {
                if (intellineuro != 0) {
                    intellineuro = intellineuro - 1;
                }
                if (intellineuro < data.getTotal()) {
                    mUpdateLayout.updateflowLayout("Intellineuro", "minus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("Intellineuro", intellineuro);
                holder.text.setText(data.getName() + "(" + intellineuro + "/" + data.getTotal() + ")");
            });
        }

        else if (data.getShortName().equalsIgnoreCase("BCCA")) {
            // Short name "BCCA" uses the bcca field and closes the chain. Unmatched short names
            // fall through with nothing bound.
            bcca = data.getTaken();
            if (bcca >= data.getTotal()) {
                mUpdateLayout.updateflowLayout("BCCA", "plus");
            }
            mUpdateLayout.ammountSupplement("BCCA", bcca);
            holder.text.setText(data.getName() + "(" + bcca + "/" + data.getTotal() + ")");

            holder.mAdd.setOnClickListener(View -> {
                bcca = bcca + 1;
                if (bcca >= data.getTotal()) {
                    mUpdateLayout.updateflowLayout("BCCA", "plus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("BCCA", bcca);
                holder.text.setText(data.getName() + "(" + bcca + "/" + data.getTotal() + ")");
            });

            holder.mMinus.setOnClickListener(View -> {
                if (bcca != 0) {
                    bcca = bcca - 1;
                }
                if (bcca < data.getTotal()) {
                    mUpdateLayout.updateflowLayout("BCCA", "minus");
                }
                mUpdateLayout.isupdated(true);
                mUpdateLayout.ammountSupplement("BCCA", bcca);
                holder.text.setText(data.getName() + "(" + bcca + "/" + data.getTotal() + ")");
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null for this to return.
        return supplementList.size();
    }

    /**
     * Caches the row's label and its two buttons so binds skip repeated view lookups.
     */
    class AddSupplementsViewHolder extends RecyclerView.ViewHolder {
        private ImageView mMinus;
        private ImageView mAdd;
        private TextView text;

        public AddSupplementsViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in item_add_supplements_recyclerview, or findViewById returns
            // null and the first setText or setOnClickListener on that view throws.
            text = itemView.findViewById(R.id.text_view_added_supplements);
            mMinus = itemView.findViewById(R.id.iv_minus_button);
            mAdd = itemView.findViewById(R.id.iv_plus_button);
        }
    }

    /**
     * Callbacks the host screen implements to track counts and react to rows filling up or
     * dropping below their total.
     */
    public interface updateLayout {

        /**
         * From this adapter, category is one of the nine short-name literals and oprator is "plus"
         * or "minus".
         */
        public void updateflowLayout(String category, String oprator);

        /**
         * quantity is never negative because minus floors at zero, but add can push it past the
         * total.
         */
        public void ammountSupplement(String category, int quantity);

        /**
         * This adapter only ever passes true.
         */
        public void isupdated(Boolean isSave);
    }
}
