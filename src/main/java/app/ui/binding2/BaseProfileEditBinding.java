/*
 * Holds the views of the LayoutIds.USER_INFO_EDITOR layout and inflates it. A subclass passes
 * fifty-one arguments whose names carry numbers, such as profileText34 or profileLayer27. The
 * constructor stores each under that name and then assigns twenty-five descriptive aliases, such
 * as etName or tvBirthday, that hold the same objects. Views without an alias are reachable only
 * through their numbered names. The three inflate overloads fill in defaults and finish in
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonTopBackBinding;
import app.res.LayoutIds;

/**
 * Holds the bound views of the layout that ProfileEditBinding maps; subclasses pass them in this order.
 */
public abstract class BaseProfileEditBinding extends ViewDataBinding  {

    /**
     * The numbered fields are declared in the order of the constructor parameters, not in numeric
     * order. For example, profileLayer27 comes first and profileText21 comes last, and this
     * sequence is what a subclass must follow.
     */
    public final Layer profileLayer27;
    public final EditText profileEdit45;
    public final EditText profileEdit42;
    public final EditText profileEdit31;
    public final AppCompatTextView profileText34;
    public final AppCompatTextView profileText35;
    public final AppCompatTextView profileText38;
    public final AppCompatTextView profileText39;
    public final AppCompatEditText profileEdit22;
    public final AppCompatTextView profileText8;
    /**
     * This is the binding of an included layout rather than a View; toolbarLayout is the same
     * binding object under another name.
     */
    public final CommonTopBackBinding includeTopBack;
    public final ImageView profileImage43;
    public final ImageView profileImage46;
    public final ImageFilterView profileFilterImage19;
    public final ImageView profileImage20;
    public final ImageView profileImage36;
    public final ImageView profileImage4;
    public final ImageView profileImage5;
    public final ImageView profileImage40;
    public final ImageView profileImage9;
    public final ImageView profileImage26;
    public final ImageView profileImage32;
    public final ImageView profileImage23;
    public final Layer profileLayer12;
    public final Layer profileLayer17;
    public final Layer profileLayer3;
    public final Layer profileLayer7;
    /**
     * rootLayout and layoutRoot are one LinearLayout; nothing here makes it the binding's
     * getRoot().
     */
    public final LinearLayout rootLayout;
    public final TextView profileText44;
    public final TextView profileText29;
    public final TextView profileText41;
    public final TextView profileText33;
    public final TextView profileText10;
    public final TextView profileText37;
    public final TextView profileText14;
    public final TextView profileText16;
    public final TextView profileText11;
    public final TextView profileText50;
    public final AppCompatEditText profileEdit25;
    public final TextView profileText48;
    public final TextView profileText28;
    public final TextView profileText49;
    public final TextView profileText13;
    public final TextView profileText15;
    public final TextView profileText30;
    public final TextView profileText18;
    public final TextView profileText2;
    public final TextView profileText6;
    public final TextView profileText24;
    public final TextView profileText47;
    public final TextView profileText21;
    /**
     * From here on, every field is an alias set in the constructor. Each alias has the declared
     * type of the numbered field it copies, which is why etMotherName, etMotherPhone,
     * etCensusRegister and etAddress are TextView rather than EditText and expose only TextView
     * methods unless cast.
     */
    public final LinearLayout layoutRoot;
    public final AppCompatEditText etName;
    public final AppCompatEditText etStudentNumber;
    public final EditText etCulturalResults;
    public final EditText etFatherName;
    public final EditText etFatherPhone;
    public final TextView etMotherName;
    public final TextView etMotherPhone;
    public final TextView etCensusRegister;
    public final TextView etAddress;
    public final TextView tvCardId;
    public final TextView tvPhone;
    public final TextView tvBirthday;
    public final TextView tvOrganization;
    public final TextView tvGender;
    public final TextView tvAdmissionDate;
    public final TextView tvDormitory;
    /**
     * ivHeader is an ImageFilterView (profileFilterImage19), while ivFace is a plain ImageView
     * (profileImage20). Of the image fields, only these two get aliases; profileImage43,
     * profileImage46 and the eight from profileImage36 to profileImage23 keep only their numbered
     * names.
     */
    public final ImageFilterView ivHeader;
    public final ImageView ivFace;
    public final Layer layerBirthday;
    public final Layer layoutContent;
    public final CommonTopBackBinding toolbarLayout;
    public final Layer layerHeader;
    public final Layer layerGender;
    public final Layer faceLayer;

    /**
     * The constructor has fifty-one parameters with long runs of one type, such as nine ImageViews
     * from profileImage20 to profileImage23 and ten TextViews from profileText44 to profileText50.
     * A subclass that passes an argument out of place still compiles, but it binds the wrong view
     * and, through it, the wrong alias.
     */
    public BaseProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Layer profileLayer27
        , EditText profileEdit45
        , EditText profileEdit42
        , EditText profileEdit31
        , AppCompatTextView profileText34
        , AppCompatTextView profileText35
        , AppCompatTextView profileText38
        , AppCompatTextView profileText39
        , AppCompatEditText profileEdit22
        , AppCompatTextView profileText8
        , CommonTopBackBinding includeTopBack
        , ImageView profileImage43
        , ImageView profileImage46
        , ImageFilterView profileFilterImage19
        , ImageView profileImage20
        , ImageView profileImage36
        , ImageView profileImage4
        , ImageView profileImage5
        , ImageView profileImage40
        , ImageView profileImage9
        , ImageView profileImage26
        , ImageView profileImage32
        , ImageView profileImage23
        , Layer profileLayer12
        , Layer profileLayer17
        , Layer profileLayer3
        , Layer profileLayer7
        , LinearLayout rootLayout
        , TextView profileText44
        , TextView profileText29
        , TextView profileText41
        , TextView profileText33
        , TextView profileText10
        , TextView profileText37
        , TextView profileText14
        , TextView profileText16
        , TextView profileText11
        , TextView profileText50
        , AppCompatEditText profileEdit25
        , TextView profileText48
        , TextView profileText28
        , TextView profileText49
        , TextView profileText13
        , TextView profileText15
        , TextView profileText30
        , TextView profileText18
        , TextView profileText2
        , TextView profileText6
        , TextView profileText24
        , TextView profileText47
        , TextView profileText21
        ) {
        // _localFieldCount goes to ViewDataBinding unchanged. The aliases below read the
        // constructor parameters rather than the fields, so the order of these assignments does
        // not change their values.
        super(_bindingComponent, _root, _localFieldCount);
        this.profileLayer27 = profileLayer27;
        this.profileEdit45 = profileEdit45;
        this.profileEdit42 = profileEdit42;
        this.profileEdit31 = profileEdit31;
        this.profileText34 = profileText34;
        this.profileText35 = profileText35;
        this.profileText38 = profileText38;
        this.profileText39 = profileText39;
        this.profileEdit22 = profileEdit22;
        this.profileText8 = profileText8;
        this.includeTopBack = includeTopBack;
        this.profileImage43 = profileImage43;
        this.profileImage46 = profileImage46;
        this.profileFilterImage19 = profileFilterImage19;
        this.profileImage20 = profileImage20;
        this.profileImage36 = profileImage36;
        this.profileImage4 = profileImage4;
        this.profileImage5 = profileImage5;
        this.profileImage40 = profileImage40;
        this.profileImage9 = profileImage9;
        this.profileImage26 = profileImage26;
        this.profileImage32 = profileImage32;
        this.profileImage23 = profileImage23;
        this.profileLayer12 = profileLayer12;
        this.profileLayer17 = profileLayer17;
        this.profileLayer3 = profileLayer3;
        this.profileLayer7 = profileLayer7;
        this.rootLayout = rootLayout;
        this.profileText44 = profileText44;
        this.profileText29 = profileText29;
        this.profileText41 = profileText41;
        this.profileText33 = profileText33;
        this.profileText10 = profileText10;
        this.profileText37 = profileText37;
        this.profileText14 = profileText14;
        this.profileText16 = profileText16;
        this.profileText11 = profileText11;
        this.profileText50 = profileText50;
        this.profileEdit25 = profileEdit25;
        this.profileText48 = profileText48;
        this.profileText28 = profileText28;
        this.profileText49 = profileText49;
        this.profileText13 = profileText13;
        this.profileText15 = profileText15;
        this.profileText30 = profileText30;
        this.profileText18 = profileText18;
        this.profileText2 = profileText2;
        this.profileText6 = profileText6;
        this.profileText24 = profileText24;
        this.profileText47 = profileText47;
        this.profileText21 = profileText21;
        this.layoutRoot = rootLayout;
        // etName (profileEdit22) and etStudentNumber (profileEdit25) are AppCompatEditText. The
        // other et* aliases that are edit fields come from plain EditText fields:
        // etCulturalResults is profileEdit31, etFatherName is profileEdit42 and etFatherPhone is
        // profileEdit45.
        this.etName = profileEdit22;
        this.etStudentNumber = profileEdit25;
        this.etCulturalResults = profileEdit31;
        this.etFatherName = profileEdit42;
        this.etFatherPhone = profileEdit45;
        // The numbers are not adjacent: etMotherName is profileText44 and etMotherPhone is
        // profileText47, while profileText45 and profileText46 do not exist as TextViews here.
        // Writing through either name updates the same view.
        this.etMotherName = profileText44;
        this.etMotherPhone = profileText47;
        this.etCensusRegister = profileText48;
        this.etAddress = profileText49;
        // Eleven TextView fields get an alias in this class. Others, such as profileText29,
        // profileText50 and the five AppCompatTextViews profileText8 and profileText34 to
        // profileText39, have no descriptive name.
        this.tvCardId = profileText2;
        this.tvPhone = profileText6;
        this.tvBirthday = profileText10;
        this.tvOrganization = profileText11;
        this.tvGender = profileText13;
        this.tvAdmissionDate = profileText14;
        this.tvDormitory = profileText15;
        this.ivHeader = profileFilterImage19;
        this.ivFace = profileImage20;
        // All five Layer fields get an alias. layoutContent is profileLayer3, a Layer, which is
        // easy to confuse with layoutRoot, the LinearLayout.
        this.layerBirthday = profileLayer27;
        this.layoutContent = profileLayer3;
        // toolbarLayout and includeTopBack refer to the same nested binding, so its views can be
        // reached through either name.
        this.toolbarLayout = includeTopBack;
        this.layerHeader = profileLayer17;
        this.layerGender = profileLayer12;
        this.faceLayer = profileLayer7;
    }

    public static BaseProfileEditBinding inflate(LayoutInflater inflater) {
        // With a null root and attachToRoot false, the inflated hierarchy is returned without a
        // parent.
        return inflate(inflater, null, false);
    }
    public static BaseProfileEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BaseProfileEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException when the binding that DataBindingUtil creates for
        // USER_INFO_EDITOR is not a BaseProfileEditBinding subclass.
        return (BaseProfileEditBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.USER_INFO_EDITOR, root, attachToRoot, bindingComponent);
    }
}
