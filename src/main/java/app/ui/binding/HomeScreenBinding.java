/*
 * Holds the views of the LayoutIds.user_course_detail layout and inflates that layout, and it also
 * carries a nested CommonTopBackBinding for an included layout. The constructor stores nineteen
 * arguments under short names. It then aliases thirteen of them under course-detail names, and
 * both names hold one object. Inflation runs through three overloads that narrow to the
 * four-argument one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import app.binding.CommonTopBackBinding;
import app.ids.LayoutIds;

/**
 * Holds the bound views of the layout that HomeScreenBindingImpl maps; subclasses pass them in this order.
 */
public abstract class HomeScreenBinding extends ViewDataBinding  {

    public final MaterialCardView t;
    public final MaterialCardView u;
    public final MaterialCardView w;
    /**
     * Holds the binding of an included layout, not a View; the views inside it are reached through
     * its own fields. titleBar is the same binding object.
     */
    public final CommonTopBackBinding commonTopBack;
    public final ImageView v0;
    public final LinearLayout I0;
    public final RecyclerView c1;
    public final TextView G1;
    public final TextView H1;
    public final TextView U1;
    public final TextView W1;
    public final TextView Z1;
    public final TextView f2;
    public final TextView i2;
    public final TextView j2;
    public final TextView m2;
    public final TextView r2;
    public final TextView n3;
    public final TextView E3;
    /** The same views under the names the course detail screen uses. */
    public final CommonTopBackBinding titleBar;
    public final MaterialCardView cardCourseContent;
    public final RecyclerView rvCourseImage;
    public final TextView tvCourseName, tvCourseStatus, tvCourseDay, tvCourseWeekDay, tvCourseTime, tvCourseTeacher,
            tvCourseCoachTeacher, tvCourseWorkTitle, tvCourseWork, tvCourseRemark;

    /**
     * Twelve TextViews arrive in a row. A subclass that passes them out of order still compiles
     * but moves text between the course fields; for example, swapping i2 and j2 also swaps
     * tvCourseStatus and tvCourseName.
     */
    public HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView t
        , MaterialCardView u
        , MaterialCardView w
        , CommonTopBackBinding commonTopBack
        , ImageView v0
        , LinearLayout I0
        , RecyclerView c1
        , TextView G1
        , TextView H1
        , TextView U1
        , TextView W1
        , TextView Z1
        , TextView f2
        , TextView i2
        , TextView j2
        , TextView m2
        , TextView r2
        , TextView n3
        , TextView E3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.t = t;
        this.u = u;
        this.w = w;
        this.commonTopBack = commonTopBack;
        this.v0 = v0;
        this.I0 = I0;
        this.c1 = c1;
        this.G1 = G1;
        this.H1 = H1;
        this.U1 = U1;
        this.W1 = W1;
        this.Z1 = Z1;
        this.f2 = f2;
        this.i2 = i2;
        this.j2 = j2;
        this.m2 = m2;
        this.r2 = r2;
        this.n3 = n3;
        this.E3 = E3;
        this.titleBar = commonTopBack;
        this.cardCourseContent = t;
        this.rvCourseImage = c1;
        // The mapping jumps around the parameter list: tvCourseName takes j2, tvCourseTime takes
        // E3, tvCourseRemark takes U1 and tvCourseWorkTitle takes G1. It cannot be read off the
        // order of declarations.
        this.tvCourseName = j2;
        this.tvCourseStatus = i2;
        this.tvCourseDay = f2;
        this.tvCourseWeekDay = m2;
        this.tvCourseTime = E3;
        this.tvCourseTeacher = n3;
        this.tvCourseCoachTeacher = Z1;
        this.tvCourseWorkTitle = G1;
        this.tvCourseWork = W1;
        this.tvCourseRemark = U1;
    }

    public static HomeScreenBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving getRoot() for the caller to
        // place.
        return inflate(inflater, null, false);
    }
    public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to HomeScreenBinding, and the cast throws ClassCastException if the
        // binding created for user_course_detail is of another class.
        return (HomeScreenBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.user_course_detail, root, attachToRoot, bindingComponent);
    }
}
