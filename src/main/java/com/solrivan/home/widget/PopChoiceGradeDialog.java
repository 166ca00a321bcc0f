/*
 * Shows a full-screen popup for picking one grade from a list of GradeInfoList entries. The
 * constructor builds a GradeChoiceAdapter over the data. It then hooks that adapter and the
 * confirm listener to the views that A looks up in the content view produced by l.
 * GradeSelectListener describes the callback for a chosen entry, which also passes the dialog
 * along.
 */
package com.solrivan.home.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.modules.home.adapter.GradeChoiceAdapter;
import app.modules.home.listener.CancelClickListener;
import app.modules.home.listener.GradeSureClickListener;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopChoiceGradeDialog extends BasePopupWindow {
    public static final int defaultCode = 0;
    public GradeSelectListener gradeSelectListener;
    public final List<GradeInfoList> gradeList;
    public RecyclerView recyclerView;
    public TextView confirmView;

    /**
     * Callback contract for a chosen grade; the dialog instance is handed over next to the
     * selected entry.
     */
    public interface GradeSelectListener {
        void onGradeSelected(GradeInfoList gradeInfoList, PopChoiceGradeDialog dialog);
    }

    public PopChoiceGradeDialog(Context context, List<GradeInfoList> data) {
        // Sizes the popup to the full screen width and the real screen height.
        super(context, ScreenUtil.getScreenWidth(context), ScreenUtil.getRealScreenHeight(context));

        gradeList = data;
        GradeChoiceAdapter adapter = new GradeChoiceAdapter(data);

        // recyclerView and confirmView are assigned only in A. If A has not run by this point,
        // both stay null, the list gets no adapter and the confirm button gets no listener.
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(adapter);
        }
        TextView textView = this.confirmView;
        if (textView != null) {
            // The confirm listener gets the adapter as well as the dialog.
            textView.setOnClickListener(new GradeSureClickListener(adapter, context, this));
        }

    }

    @Override
    public void A(View contentView) {
        // Cancel is wired here directly, while confirm is wired in the constructor, where the
        // adapter exists.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
        this.recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choice_single);
        this.confirmView = (TextView) contentView.findViewById(R.id.tv_sure);
    }


    @Override
    public View l() {
        View d = d(com.solrivan.student.R.layout.pop_choice_grade);
        return d;
    }
}
