/*
 * Plain RecyclerView adapter that shows Brand entries as an image plus name grid item and reports
 * taps through its own OnItemClickListener. It keeps a parallel list of item heights that each
 * mutator adds to or removes from at the same index as the brand list, so both lists stay the same
 * size. Images load with Picasso from a fixed root URL plus each brand's relative picture path.
 */
package com.dalvonix.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.bean.Brand;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ClassificationAdapter extends RecyclerView.Adapter<ClassificationAdapter.MyViewHolder> {
    private Context context;
    private List<Brand> list;
    /**
     * Index-aligned with list: 120 per initial item, a random height for items inserted by
     * position, and removed together with the matching brand.
     */
    private List<Integer> itemHeightList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Optional; clicks are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;


    public ClassificationAdapter(Context context, List<Brand> list) {
        this.context = context;
        this.list = list;
        itemHeightList = new ArrayList<>();
        // A null list is tolerated here and in getItemCount, which then reports zero rows.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                itemHeightList.add(120);
            }
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_type,null ));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        //显示list位置的数据
        Brand info= list.get(position);
        holder.item_text.setText(info.getName());
        // The full image URL is AppConfig.IMAGE_ROOT_URL concatenated with the brand's relative
        // path; R.mipmap.test is shown if loading fails.
        Picasso.with(context).load(AppConfig.IMAGE_ROOT_URL+info.getPic_url()).error(R.mipmap.test).into(holder.item_iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    //这里利用回调来给RecyclerView设置点击事件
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
        }
        return 0;
    }



    public void addItem(Brand content, int position) {
        list.add(position, content);
        // Math.random() is in [0, 1), so the height is 100 plus 0 to 299, for example 0.5 gives
        // 100 + 150 = 250.
        itemHeightList.add(position, 100 + (int) (Math.random() * 300));
        notifyItemInserted(position);
    }

    /**
     * Swaps the list reference and resets itemHeightList to match its size; no notify is sent.
     */
    public void addItem(List<Brand> content) {
        list = content;
        itemHeightList.clear();
        if (content != null) {
            for (int i = 0; i < content.size(); i++) {
                itemHeightList.add(120);
            }
        }
    }

    //删除数据，删除指定数据
    public void removeItem(String model) {
        // indexOf returns -1 when no element equals the argument, and the method then returns
        // without changing anything.
        int position = list.indexOf(model);
        if (position < 0) {
            return;
        }
        list.remove(position);
        itemHeightList.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItem() {
        // Both lists are cleared together to keep them the same size; notifyDataSetChanged then
        // redraws everything.
        list.clear();
        itemHeightList.clear();

        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list, before any notify is
        // sent.
        list.remove(position);
        itemHeightList.remove(position);

        notifyItemRemoved(position);
    }




    /**
     * Caches the text and image views once per inflated row so binding does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView item_text;
        private ImageView item_iv;
        public MyViewHolder(View view) {
            super(view);
            item_text = (TextView) view.findViewById(R.id.item_text);
            item_iv = (ImageView) view.findViewById(R.id.item_iv);
        }
    }

    /**
     * Receives the clicked row's root view and its current layout position.
     */
    public interface OnItemClickListener{
        public void onItemClick(View view, int position);
    }

}
