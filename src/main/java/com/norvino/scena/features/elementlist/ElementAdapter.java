/*
 * Backs a RecyclerView list of Element models. The layout manager calls onCreateViewHolder to
 * inflate an element_item row into an ElementViewHolder, and calls onBindViewHolder to fill that
 * row from the held list by position. Taps on a row and taps on its arrow icon are passed as
 * positions to the OnItemClickListener given to setOnItemClickListener. The list can be swapped
 * (loadElements), refilled in place (setElements) or changed by position (add, remove,
 * updateElement), and each change notifies the adapter so the view redraws.
 */
package com.norvino.scena.features.elementlist;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivex.logger.library.Logger;
import com.norvino.scena.R;
import com.norvino.scena.domain.models.Element;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ElementAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private final static String TAG = "ElementAdapter";
    /**
     * The held list may be the caller's own list, because the constructor and loadElements keep
     * the reference rather than copying it.
     */
    private List<Element> elements;
    private Logger logger;
    private OnItemClickListener clickListener;

    public interface OnItemClickListener
    {

        void onItemClick(View view, int position);

        void onArrowClick(View view, int position);
    }

    /**
     * Provide a suitable constructor (depends on the kind of dataset)
     */
    @Inject
    public ElementAdapter(List<Element> models, Logger logger)
    {
        // A null list becomes an empty ArrayList, so getItemCount and the mutators work without a
        // null check.
        elements = models == null ? new ArrayList<Element>() : models;
        this.logger = logger;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_item, parent, false);

        return new ElementViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // The cast holds because onCreateViewHolder returns an ElementViewHolder for every
        // viewType.
        ElementViewHolder viewHolder = (ElementViewHolder) holder;
        Element model = elements.get(position);
        viewHolder.bindModel(model);
    }

    @Override
    public int getItemCount()
    {
        return elements.size();
    }

    public void add(Element model, int position)
    {
        elements.add(position, model);
        notifyItemInserted(position);
    }

    public void remove(Element model)
    {
        // indexOf compares with Element.equals. If the model is absent it returns -1, and
        // remove(-1) then throws IndexOutOfBoundsException.
        int position = elements.indexOf(model);
        elements.remove(position);
        notifyItemRemoved(position);
    }

    class ElementViewHolder
        extends RecyclerView.ViewHolder
        implements View.OnClickListener
    {

        ImageView statusIndicator;
        TextView itemNameTv;
        ImageView arrowIv;
        ImageView folderIv;

        public ElementViewHolder(View view)
        {
            super(view);
            statusIndicator = ((ImageView) view.findViewById(R.id.element_item_status_indicator));
            itemNameTv = ((TextView) view.findViewById(R.id.element_item_name_tv));
            arrowIv = ((ImageView) view.findViewById(R.id.element_item_arrow_iv));
            folderIv = ((ImageView) view.findViewById(R.id.element_item_status_folder_iv));

            view.setOnClickListener(this);
        }

        public void bindModel(Element element)
        {
            Resources resources = itemNameTv.getResources();
            int textColorOn = resources.getColor(R.color.text_color_on);
            int textColorOff = resources.getColor(R.color.general_text_color_off);

            // The arrow listener is set again on every bind and reads getAdapterPosition when
            // clicked, so a recycled row reports its current position rather than the one it was
            // first bound at.
            arrowIv.setOnClickListener((View view) ->
            {
                clickListener.onArrowClick(view, getAdapterPosition());
            });

            if(element.isFolder()) {
                itemNameTv.setText(element.getName());
                itemNameTv.setTextColor(element.isActive() ? textColorOn : textColorOff );
                arrowIv.setVisibility(View.GONE);
                folderIv.setVisibility(View.VISIBLE);
                statusIndicator.setVisibility(View.VISIBLE);
                // The folder icon is enabled if at least one sub-element is active. For
                // sub-elements that are inactive, active and inactive, this gives true.
                boolean folderEnabled = false;
                for(Element subElement : element.getSubElements()) {
                    if(subElement.isActive()){
                        folderEnabled = true;
                    }
                }

                folderIv.setImageResource(R.drawable.simon_carpeta);
                // Resource id 0 clears the status image, so folders show only the folder icon.
                statusIndicator.setImageResource(0);
                folderIv.setEnabled(folderEnabled);
            } else {
                // The icon is found by name at runtime: a type string "Abc" looks up the drawable
                // element_abc. getIdentifier returns 0 when no such drawable exists, and that
                // leaves the indicator without an image.
                int id = resources.getIdentifier("element_" + element.getElementTypeString().toLowerCase(),
                                                 "drawable",
                                                 itemNameTv.getContext().getPackageName());

                statusIndicator.setImageResource(id);

                itemNameTv.setText(element.getName());
                itemNameTv.setTextColor(element.isActive() ? textColorOn : textColorOff );
                folderIv.setVisibility(View.GONE);
                statusIndicator.setVisibility(View.VISIBLE);
                statusIndicator.setEnabled(element.isActive());
                // switches get no arrow to the detail screen
                arrowIv.setVisibility(element.isSwitch() ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onClick(View view)
        {
            // Row taps that arrive with no listener set are logged through the injected logger,
            // not silently dropped.
            if(clickListener != null) {
                clickListener.onItemClick(view, getAdapterPosition());
            } else {
                logger.e(TAG, "onClickListener not set");
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.clickListener = listener;
    }

    public void loadElements(ArrayList<Element> newElements)
    {
        // This swaps in the caller's list by reference, so changes the caller later makes to it
        // show after the next notify.
        this.elements = newElements;
        notifyDataSetChanged();
    }

    public void updateElement(Element element, int position)
    {
        elements.set(position, element);
        // set needs an existing position, or it throws IndexOutOfBoundsException. The full-data
        // notify then rebinds every visible row, not just this one.
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the held list in place. If that is the caller's list from the constructor
     * or loadElements, the caller's list changes too; the new elements are copied first, so passing
     * that same list keeps them.
     */
    public void setElements(List<Element> elements)
    {
        List<Element> newElements = new ArrayList<>(elements);
        this.elements.clear();
        this.elements.addAll(newElements);
        notifyDataSetChanged();
    }
}
