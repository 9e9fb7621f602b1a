/*
 * Builds the bonus point screen: a tab bar over a pager of three fragments for all, earning and
 * expense records, plus a text view with the current point balance. The fragments are created when
 * the delegate object is constructed and are wired into the pager in initWidget; showCurBonusPoint
 * updates the balance text.
 */
package com.dalvonix.mall.delegate;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.CommonPagerAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.enums.BonusPointTypeEnum;
import com.dalvonix.mall.fragment.BonusPointFragment;

public class BonusPointActivityViewDelegate extends BaseViewDelegate {
    /**
     * Tab titles, in the same order as the fragments: all, earning, expense.
     */
    private static final String[] TITLE = new String[]{"所有", "收入", "支出"};
    @BindView(R.id.tabs)
    TabLayout mTabs;

    @BindView(R.id.vp_content)
    ViewPager mVpContent;

    @BindView(R.id.bonus_point)
    TextView mBonusPoint;

    BonusPointFragment allFragment = BonusPointFragment.newInstance(BonusPointTypeEnum.ALL.getValue());
    BonusPointFragment earningnFragment = BonusPointFragment.newInstance(BonusPointTypeEnum.EARNING.getValue());
    BonusPointFragment expenseFragment = BonusPointFragment.newInstance(BonusPointTypeEnum.EXPENSE.getValue());
    /**
     * Index i here belongs with TITLE[i], so reordering one array means reordering the other.
     */
    private Fragment[] fragments = new Fragment[]{allFragment, earningnFragment, expenseFragment};

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_bonus_point;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("我的积分");
        // Without a bound pager, the tabs are left unset as well.
        if (mVpContent != null) {
            setupViewPager(mVpContent);
            mTabs.setupWithViewPager(mVpContent);
            mTabs.setTabTextColors(getActivity().getResources().getColorStateList(R.color.colorAccent));
        }
    }

    private void setupViewPager(ViewPager vpContent) {
        FragmentPagerAdapter adapter = new CommonPagerAdapter(getActivity().getSupportFragmentManager(),
                                                              fragments, TITLE);
        vpContent.setAdapter(adapter);
        // A limit of 3 with only three pages keeps every fragment alive, so switching tabs does
        // not destroy any of them.
        vpContent.setOffscreenPageLimit(3);
    }

    public void showCurBonusPoint(String bonusPoint) {
        mBonusPoint.setText(bonusPoint);
    }
}
