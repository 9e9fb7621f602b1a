/*
 * RecyclerView adapter for category tiles, each showing a name and an image loaded from
 * AppConfig.IMAGE_ROOT_URL plus the category's pic_url. Image heights live in itemHeightList, a
 * list that parallels the data list: entry i sizes the image at position i. Every add and remove
 * method changes both lists at the same index and then sends the matching notify call, so the two
 * lists stay the same length. Items passed to the constructor get height 120, and each added item
 * gets a random height between 100 and 399.
 */
package com.dalvonix.mall.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.bean.CategoriesBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StaggeredAdapter extends RecyclerView.Adapter<StaggeredAdapter.MyViewHolder> {

    private Context context;
    private List<CategoriesBean> list;//数据源
    /**
     * Must keep the same length and order as list, because onBindViewHolder reads a height by
     * position.
     */
    private List<Integer> itemHeightList;//随机高度List

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * @param context 用于加载布局和图片
     * @param list    分类数据
     */
    public StaggeredAdapter(Context context, List<CategoriesBean> list) {
        this.context = context;
        this.list = list;
        // Gives each initial item height 120; a null list leaves the heights empty, and
        // getItemCount then returns 0.
        itemHeightList = new ArrayList<>();
        if (list != null)
            for (int i = 0; i < list.size(); i++) {
                itemHeightList.add(120);
            }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_type, null));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        CategoriesBean info = list.get(position);
        //holder设置自己的相关内容
        holder.appName.setText(info.getName());
        ViewGroup.LayoutParams lp = holder.item_iv.getLayoutParams();
        // Applies the stored height to the image view, so each position keeps its own height
        // across rebinds.
        lp.height = itemHeightList.get(position);
        holder.item_iv.setLayoutParams(lp);
        // If the image fails to load, Picasso shows R.mipmap.test instead.
        Picasso.with(context).load(AppConfig.IMAGE_ROOT_URL + info.getPic_url()).error(R.mipmap.test).into(holder.item_iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reads the holder's current position at click time, so the reported index
                    // stays right after inserts and removes that have not caused a rebind.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public void addItem(CategoriesBean content, int position) {
        list.add(position, content);
        // Math.random() is in [0, 1), so the height is 100 plus less than 300, cast to int, which
        // gives 100 to 399; for example 0.5 gives 250.
        itemHeightList.add(position, (int) (100 + (Math.random() * 300)));//add item的同时需要给出一个高度
        notifyItemInserted(position);
    }

    public void addItem(CategoriesBean content) {
        // Only the data list is created lazily; itemHeightList is always created in the
        // constructor.
        if (list == null) {
            list = new ArrayList<CategoriesBean>();
        }
        list.add(list.size(), content);
        itemHeightList.add((int) (100 + (Math.random() * 300)));//add item的同时需要给出一个高度
        // The new item was appended, so its index is size - 1.
        notifyItemInserted(list.size() - 1);
    }

    public void removeItem(String model) {
        // Removes only the first item whose name equals model; a null model or no match leaves
        // both lists unchanged.
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            if (model != null && model.equals(list.get(i).getName())) {
                position = i;
                break;
            }
        }
        if (position < 0) {
            return;
        }
        list.remove(position);
        itemHeightList.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItem(int position) {
        // An index outside the list throws IndexOutOfBoundsException before anything is notified.
        list.remove(position);
        itemHeightList.remove(position);
        notifyItemRemoved(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView appName;
        private ImageView item_iv;

        public MyViewHolder(View view) {
            super(view);
            // Looks up the tile's text and image views once per holder so that binding can reuse
            // them.
            appName = (TextView) view.findViewById(R.id.item_text);
            item_iv = (ImageView) view.findViewById(R.id.item_iv);
        }

    }
}
