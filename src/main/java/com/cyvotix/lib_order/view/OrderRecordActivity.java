/*
 * Shows charging orders month by month in one of two modes picked by the routed title. With "充电记录"
 * it only lists records; any other title enables multi-select so orders can be chosen for an
 * invoice. init binds views and the adapter, initData subscribes handlers to OrderListViewModel's
 * LiveData, and onResume empties the list before asking the model to reload. Unfinished orders
 * from the model are put at the front through prependList, and month pages are appended through
 * handleNewData. The selection state (checkList, invoicePrviceTotal, isCheckAllPage) is shared by
 * the item-select, select-all and month-switch handlers and is reset whenever new data lands.
 */
package com.cyvotix.lib_order.view;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.R2;
import com.cyvotix.lib_order.adapter.OrderRecordAdapter;
import com.cyvotix.lib_order.bean.OrderMonthInfoBean;
import com.cyvotix.lib_order.model.OrderListViewModel;
import com.cyvotix.lib_order.utils.OrderJumpToActivity;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 订单-充电记录和可开票订单页面
 */
public class OrderRecordActivity extends BaseActivity<OrderListViewModel> {
    // 由路由参数 extral_order_title_str 注入
    public String title = "充电记录";

    /**
     * Both are set in init() from ConfigUtils; the toast and loading handlers below use them.
     */
    private ILoadingProvider loadingProvider;
    private IToastProvider toastProvider;

    /**
     * The list given to OrderRecordAdapter in init(); positions reported by adapter callbacks, and
     * clickPosition, index into it.
     */
    private ArrayList<OrderMonthInfoBean> mList = new ArrayList<>();

    @BindView(R2.id.charge_iv_all_page)
    CheckboxImageView mIvAllPage;
    @BindView(R2.id.charge_rv_record)
    PullLoadMoreRecyclerView mRecyclerView;
    @BindView(R2.id.charge_ll_record_next_step)
    CardView mLlChoose;
    @BindView(R2.id.charge_tv_next_step)
    TextView mTvNextStep;
    @BindView(R2.id.charge_tv_invoice_total)
    TextView mTvInvoiceTotal;

    private OrderRecordAdapter mAdapter;

    /**
     * Beans currently ticked for invoicing; its size is the count shown, and its outTradeIds go to
     * the apply screen.
     */
    private List<OrderMonthInfoBean> checkList = new ArrayList<>();
    private boolean isCheckAllPage;
    /**
     * Running sum of realAmount over checkList; it is passed unformatted to the invoice-apply
     * screen.
     */
    private long invoicePrviceTotal = 0L;
    /**
     * Index of the last tapped row; removeAndShowDetail and handleReserveTimeout remove this index
     * when the model answers, so it must still point at that row by then.
     */
    private int clickPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_record;
    }

    public void gotoNext() {
        OrderJumpToActivity.jumpToInvoiceHistoryActivity(mActivity);
        finishThis();
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Injection must run before title is read below, otherwise the default "充电记录" is shown.
        ARouter.getInstance().inject(this);
        setTitleCenterText(title);
        // Only this exact title gets the "开票历史" right action, and isApplyInvoiceTitle later reads
        // that text back, so this choice also switches on invoice filtering in dataInfo.
        if (title.equals("可开票订单")) {
            setTitleRightText("开票历史");
        } else {
            setTitleRightText("");
        }
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        // First argument is the unchecked icon, second the checked one.
        mIvAllPage.initCheckImageResId(BasePageStyleUtils.getCheckedResId(mActivity,false),
                BasePageStyleUtils.getCheckedResId(mActivity,true));

        mAdapter = new OrderRecordAdapter(mActivity, mList, mRecyclerView);
        mRecyclerView.setLinearLayout();
        // 设置适配器
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setFooterViewText("加载中...");
        // Pull-to-refresh is off; only load-more at the bottom triggers mModel.reload().
        mRecyclerView.setPullRefreshEnable(false);

        initListener();
    }

    @Override
    public void initData() {
        // All model results arrive through these lifecycle-bound observers, each routed to one
        // handler below.
        mModel.getLoading().observe(this, this::toggleLoading);
        mModel.errCall().observe(this, this::showToast);
        mModel.getLoadingDoneEvent().observe(this, this::completePullLoad);
        mModel.getUnfinishedOrders().observe(this, this::prependList);
        mModel.getMonthOrders().observe(this, this::handleNewData);
        mModel.getGunInfo().observe(this, this::gotoChargingPile);
        mModel.getRealTimeInfo().observe(this, this::gotoCharging);
        mModel.getFinishedTradeIdEvent().observe(this, this::removeAndShowDetail);
        mModel.getPendingTradeIdEvent().observe(this, this::gotoPendingOrder);
        mModel.getNotChargingEvent().observe(this, this::handleReserveTimeout);
        setInvoiceTotalData("0", "0.00");
        mAdapter.clearItemMulitystatus();
        mRecyclerView.setRefreshing(true);
    }

    @Override
    public void onLeftImageClick(View v) {
        finishThis();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Emptying here means returning to this screen always rebuilds the list from fresh model
        // data rather than keeping stale rows.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mModel.resetToCurrentMonth();
        mModel.loadChargingOrders();
    }

    @Override
    public void onRightTextClick(View v) {
        gotoNext();
    }

    private void initListener() {
        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mModel.reload();
            }

            @Override
            public void onRefresh() {
            }
        });

        mAdapter.setOnItemClickListener(this::onItemClick);
        // 进入多选模式时显示选择栏
        mAdapter.setOnMulitySelectedModeListener(() -> mLlChoose.setVisibility(View.VISIBLE));
        // Month paging inside the adapter calls resetAndRequest, which drops the selection and
        // loads that month.
        mAdapter.setListener(this::resetAndRequest);
        mAdapter.setOnItemSelectedListener(this::onItemSelectChanged);
    }

    /**
     * 全选的状态
     */
    private void setAllChooseStatus() {
        isCheckAllPage = true;
        mIvAllPage.changeStatusToChecked();
    }

    /**
     * 全选的状态取消√
     */
    private void cleanAllChooseStatus() {
        isCheckAllPage = false;
        mIvAllPage.changeStatustoNormal();
    }

    /**
     * 出来选择年后的数据
     */
    private void dataInfo(List<OrderMonthInfoBean> list) {
        if (isApplyInvoiceTitle()) {
            // Example: a page of 5 orders where 2 fail matchInvoiceConditionCopy adds only 3 rows
            // to mList.
            list.removeAll(selectNotInvoiceStatusList(list));
        }
        mList.addAll(list);
        int[] yearMonth = mModel.getYearMonth();
        mAdapter.setYearMonth(yearMonth[0], yearMonth[1]);
        mAdapter.notifyDataSetChanged();

        // Runs after every appended page, so each load resets the selection count and the total to
        // zero.
        notifySelectStatus();
    }

    /**
     * 开票页面，过滤之前已经开票的订单
     */
    private List<OrderMonthInfoBean> selectNotInvoiceStatusList(List<OrderMonthInfoBean> list) {
        List<OrderMonthInfoBean> removeList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OrderMonthInfoBean tempBean = list.get(i);
            if (!tempBean.matchInvoiceConditionCopy()) {
                removeList.add(tempBean);
            }
        }
        return removeList;
    }

    public void notifySelectStatus() {
        // Record mode stops here, leaving the selection bar hidden and multi-select off.
        if (title.equals("充电记录")) {
            return;
        }
        mLlChoose.setVisibility(View.VISIBLE);
        setDefaultInvoiteData();
        // 全选的状态
        cleanAllChooseStatus();
        // Filters the whole mList, so prepended unfinished orders that fail the invoice condition
        // are dropped too.
        List<OrderMonthInfoBean> removeList = selectNotInvoiceStatusList(mList);
        mList.removeAll(removeList);
        mAdapter.setMulitySelectMode(true);
    }

    /**
     * 全选按钮和下一步按钮的点击
     */
    @OnClick({R2.id.charge_iv_all_page, R2.id.charge_tv_next_step})
    public void onYearClick(View view) {
        if (view.getId() == R.id.charge_iv_all_page) {
            // 全选
            invoicePrviceTotal = 0L;
            checkList.clear();
            // 重置
            mAdapter.clearItemMulitystatus();
            mAdapter.notifyDataSetChanged();

            // 是否是全选
            if (isCheckAllPage) {
                // 全选，会失去√，直接设置false
                cleanAllChooseStatus();
                // 重置价格
                setInvoiceTotalData("0", "0.00");
                // 重置下一步按钮
                mTvNextStep.setEnabled(false);
            } else {
                setAllChooseStatus();
                ArrayList<Integer> list = new ArrayList<>();
                if (mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        list.add(Integer.valueOf(i));
                    }
                    mAdapter.setItemsSelected(list);
                }
            }
        } else if (view.getId() == R.id.charge_tv_next_step) {
            // 下一步
            if (checkList.isEmpty()) {
                toastProvider.show("至少选择一条记录");
            } else {
                gotoApplyInvoiceActivity();
            }
        }
    }

    /**
     * 跳转到申请开票页面
     */
    private void gotoApplyInvoiceActivity() {
        ArrayList<String> outTradeIdArr = new ArrayList<>();
        for (int i = 0; i < checkList.size(); i++) {
            outTradeIdArr.add(checkList.get(i).outTradeId);
        }
        OrderJumpToActivity.jumpToInvoiceApplyActivity(mActivity, invoicePrviceTotal, outTradeIdArr);
        finishThis();
    }

    /**
     * 是否是申请开票订单页面
     */
    private boolean isApplyInvoiceTitle() {
        // The mode is read from the toolbar's right text set in init(), not from title, so the two
        // stay linked through that text.
        String rightText = toolBar.getItemViewController().getTvRight().getText().toString();
        return !TextUtils.isEmpty(rightText) && "开票历史".equals(rightText);
    }

    private void setInvoiceTotalData(String num, String price) {
        String invoiceTotalStr = ResourceUtils.formatText(R.string.layout_string_order_invoice_total, num, price);
        // The count is colored at 0..num.length() and the price at an offset five characters past
        // the count, which relies on the string resource putting exactly five characters between
        // them; e.g. num "3" and price "12.50" color spans 0–1 and 6–11.
        SpannableString sp = SpannableUtils.setColorSpan(invoiceTotalStr, 0, num.length(), StyleAttributesUtils.getAttrData(mActivity, R.attr.order_recode_special_tv_color));
        sp = SpannableUtils.setColorSpan(sp, num.length()+5, num.length()+5+price.length(),
                StyleAttributesUtils.getAttrData(mActivity, R.attr.order_recode_special_tv_color));
        mTvInvoiceTotal.setText(sp);
    }

    /**
     * 设置默认的状态
     */
    private void setDefaultInvoiteData() {
        mTvNextStep.setEnabled(false);
        invoicePrviceTotal = 0L;
        checkList.clear();
        setInvoiceTotalData("0", "0.00");
    }

    /**
     * The done value is ignored; any event ends the load-more footer.
     */
    void completePullLoad(Boolean done) {
        if (mRecyclerView != null) {
            mRecyclerView.setPullLoadMoreCompleted();
        }
    }

    void handleReserveTimeout(Boolean status) {
        // On false it shows the timeout toast and removes the row at clickPosition; true does
        // nothing.
        if (!status) {
            toastProvider.show("预约已超时");
            mList.remove(clickPosition);
            mAdapter.notifyItemRemoved(clickPosition);
        }
    }

    void toggleLoading(Boolean status) {
        if (status) {
            loadingProvider.show();
        } else loadingProvider.hide();
    }

    void showToast(String msg) {
        toastProvider.show(msg);
    }

    void handleNewData(List<OrderMonthInfoBean> list) {
        // A null page is ignored, leaving the list and selection untouched.
        if (list != null) {
            dataInfo(list);
        }
    }

    void prependList(List<OrderMonthInfoBean> list) {
        // 把旧的数据拷贝出来
        ArrayList<OrderMonthInfoBean> oldList = new ArrayList<>(mList);
        // 清空原有数据
        mList.clear();
        // 添加新的数据在前面
        mList.addAll(list);
        // 然后把旧的所有数据添加在新数据后面
        mList.addAll(oldList);
        // 刷新
        mAdapter.notifyDataSetChanged();
        // 取消全选的回调
        notifySelectStatus();
    }

    void gotoChargingPile(ChargingGunInfoBean bean) {
        OrderJumpToActivity.gotoChargingPileActivity(mActivity, bean);
    }

    void gotoCharging(ChargingRealTimeInfoBean bean) {
        OrderJumpToActivity.gotoChargingActivity(mActivity, bean.gunStatus, bean);
    }

    void removeAndShowDetail(String tradeId) {
        mList.remove(clickPosition);
        mAdapter.notifyItemRemoved(clickPosition);
        gotoChargedDetailActivity(tradeId);
    }

    void gotoPendingOrder(String tradeId) {
        OrderJumpToActivity.jumpToOrderPendingActivity(mActivity, tradeId);
    }

    private void gotoChargingActivity(OrderMonthInfoBean bean) {
    }

    /**
     * 点击列表的item
     */
    void onItemClick(View target, Object data, int position) {
        clickPosition = position;
        OrderMonthInfoBean bean = mList.get(position);
        // Beans whose invoiceStatus equals Integer.MIN_VALUE are sent to mModel.queryOrderStatus,
        // and the answer returns through the observers registered in initData; all others open the
        // detail screen directly.
        if (bean.invoiceStatus == Integer.MIN_VALUE) {
            mModel.queryOrderStatus(bean.outTradeId);
        } else {
            gotoChargedDetailActivity(bean.outTradeId);
        }
    }

    /**
     * 进入充电订单详情页
     */
    private void gotoChargedDetailActivity(String orderId) {
        OrderJumpToActivity.jumpToOrderDetailActivity(mActivity, orderId);
    }

    /**
     * 点击Item状态改变
     *
     * @param isChecked  Item是否选中
     * @param currentMonthPosition 当月所属组别位置
     * @param itemPosition 当月子订单位置
     */
    void onItemSelectChanged(boolean isChecked, int currentMonthPosition, int itemPosition) {
        // The bean is taken from mList by currentMonthPosition, so that value must be a row index
        // in mList.
        OrderMonthInfoBean bean = mList.get(currentMonthPosition);
        if (isChecked) {
            invoicePrviceTotal += bean.realAmount;
            checkList.add(bean);
        } else {
            // Unchecking subtracts the amount unless the total is already 0. For example, a total
            // of 500 with a 500 item unchecked gives 0, while a total of 0 stays 0 instead of
            // becoming -500.
            invoicePrviceTotal -= invoicePrviceTotal == 0 ? 0L : bean.realAmount;
            checkList.remove(bean);
        }

        // The select-all box is checked only when every row is selected: 4 of 4 checks it, 3 of 4
        // clears it. The isEmpty test keeps an empty list from showing as all selected.
        if (checkList.size() == mList.size() && !checkList.isEmpty()) {
            setAllChooseStatus();
        } else {
            cleanAllChooseStatus();
        }

        mTvNextStep.setEnabled(!checkList.isEmpty());

        // Refreshes the summary line with the selected count and the formatted running total.
        setInvoiceTotalData(String.valueOf(checkList.size()), NumberUtil.formatMoneyOfFourDecimalFour(invoicePrviceTotal));
    }

    /**
     * 点击当月翻页
     */
    void resetAndRequest(View v, int thisPosition, int thisYear, int thisMonth) {
        // 取消多选模式
        mAdapter.clearItemMulitystatus();
        // 重置数据
        setDefaultInvoiteData();
        // 恢复全选按钮选择状态
        cleanAllChooseStatus();
        // 拉取数据
        mModel.loadMonth(thisYear, thisMonth);
    }
}
