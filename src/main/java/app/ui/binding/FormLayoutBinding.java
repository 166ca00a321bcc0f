/*
 * Wraps the form layout's view tree in one object whose final fields point at each required child
 * view, so callers reach them without repeated id lookups. Both inflate overloads end in bind,
 * which looks up each child in a fixed order, stops at the first one that is absent and throws an
 * exception naming that id. Only when every lookup succeeds does bind call the constructor. The
 * included top-back section is bound through CommonTopBackBinding.bind and stored as that binding,
 * not as a raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CommonTopBackBinding;
import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class FormLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a root of
     * any other type fails with a ClassCastException before this field is set.
     */
    public final ConstraintLayout rootView;

    public final AppCompatButton submitButton;

    public final AppCompatEditText inputText;

    /**
     * Holds the nested binding for the included header, not the included View itself; reach the
     * header's children through this binding.
     */
    public final CommonTopBackBinding commonTopBack;

    public final Layer groupOne;

    public final Layer groupTwo;

    public final Layer groupThree;

    public final RecyclerView resultList;

    /**
     * infoText1 through infoText19 are each looked up by bind in number order, after resultList,
     * and a missing one aborts binding at that point.
     */
    @NonNull
    public final AppCompatTextView infoText1;

    @NonNull
    public final AppCompatTextView infoText2;

    @NonNull
    public final AppCompatTextView infoText3;

    @NonNull
    public final AppCompatTextView infoText4;

    @NonNull
    public final AppCompatTextView infoText5;

    @NonNull
    public final AppCompatTextView infoText6;

    @NonNull
    public final AppCompatTextView infoText7;

    @NonNull
    public final AppCompatTextView infoText8;

    @NonNull
    public final AppCompatTextView infoText9;

    @NonNull
    public final AppCompatTextView infoText10;

    @NonNull
    public final AppCompatTextView infoText11;

    @NonNull
    public final AppCompatTextView infoText12;

    @NonNull
    public final AppCompatTextView infoText13;

    @NonNull
    public final AppCompatTextView infoText14;

    @NonNull
    public final AppCompatTextView infoText15;

    @NonNull
    public final AppCompatTextView infoText16;

    @NonNull
    public final AppCompatTextView infoText17;

    @NonNull
    public final AppCompatTextView infoText18;

    @NonNull
    public final AppCompatTextView infoText19;

    /**
     * Stores each argument as given, with no null or type checks. bind calls this only after every
     * lookup has returned a view, so any other caller takes on that duty.
     */
    public FormLayoutBinding(ConstraintLayout rootView, AppCompatButton submitButton,
            AppCompatEditText inputText, CommonTopBackBinding commonTopBack, Layer groupOne,
            Layer groupTwo, Layer groupThree, RecyclerView resultList, AppCompatTextView infoText1,
            AppCompatTextView infoText2, AppCompatTextView infoText3, AppCompatTextView infoText4,
            AppCompatTextView infoText5, AppCompatTextView infoText6, AppCompatTextView infoText7,
            AppCompatTextView infoText8, AppCompatTextView infoText9, AppCompatTextView infoText10,
            AppCompatTextView infoText11, AppCompatTextView infoText12,
            AppCompatTextView infoText13, AppCompatTextView infoText14,
            AppCompatTextView infoText15, AppCompatTextView infoText16,
            AppCompatTextView infoText17, AppCompatTextView infoText18,
            AppCompatTextView infoText19) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.commonTopBack = commonTopBack;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.resultList = resultList;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
        this.infoText9 = infoText9;
        this.infoText10 = infoText10;
        this.infoText11 = infoText11;
        this.infoText12 = infoText12;
        this.infoText13 = infoText13;
        this.infoText14 = infoText14;
        this.infoText15 = infoText15;
        this.infoText16 = infoText16;
        this.infoText17 = infoText17;
        this.infoText18 = infoText18;
        this.infoText19 = infoText19;
    }

    /**
     * Returns the stored root unchanged. For a binding from inflate this is the freshly inflated
     * view, which is not attached to anything unless attachToParent was true.
     */
    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so no parent is used to create layout params and
     * the caller must add the root somewhere itself.
     */
    @androidx.annotation.NonNull
    public static FormLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FormLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only so it can build matching layout params. Attaching is done
        // separately by addView below, so bind receives the inflated root rather than the parent.
        View root = inflater.inflate(LayoutIds.formLayout, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FormLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the identifier of the lookup in progress. When a lookup fails, the break
        // leaves the labeled block with id still set, and the code after the block turns it into
        // the error message.
        int id;
        missingId: {
            // Lookups run in a fixed order and the first null ends binding, so later views are
            // never checked. Example: if submitButton is found but inputText is not, id equals
            // ViewIds.inputText when the block exits and the exception names that view.
            id = ViewIds.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.inputText;
      AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = ViewIds.commonTopBack;
      // Fetched as a plain View because only its presence is checked here; the nested bind call
      // below resolves its own child views.
      View commonTopBack = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBack == null) {
        break missingId;
      }
      // Resolves the included header into its own binding right after confirming it exists, before
      // the three Layer lookups.
      CommonTopBackBinding binding_commonTopBack = CommonTopBackBinding.bind(commonTopBack);

      id = ViewIds.groupOne;
      Layer groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = ViewIds.groupTwo;
      Layer groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }

      id = ViewIds.groupThree;
      Layer groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }

      id = ViewIds.resultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // Nineteen text views follow, each checked with the same find-then-break pattern. Adding one
      // means adding a lookup step here, a field, a constructor parameter and an argument in the
      // return below, all in matching position.
      id = ViewIds.infoText1;
      AppCompatTextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = ViewIds.infoText2;
      AppCompatTextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = ViewIds.infoText3;
      AppCompatTextView infoText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = ViewIds.infoText4;
      AppCompatTextView infoText4 = ViewBindings.findChildViewById(rootView, id);
      if (infoText4 == null) {
        break missingId;
      }

      id = ViewIds.infoText5;
      AppCompatTextView infoText5 = ViewBindings.findChildViewById(rootView, id);
      if (infoText5 == null) {
        break missingId;
      }

      id = ViewIds.infoText6;
      AppCompatTextView infoText6 = ViewBindings.findChildViewById(rootView, id);
      if (infoText6 == null) {
        break missingId;
      }

      id = ViewIds.infoText7;
      AppCompatTextView infoText7 = ViewBindings.findChildViewById(rootView, id);
      if (infoText7 == null) {
        break missingId;
      }

      id = ViewIds.infoText8;
      AppCompatTextView infoText8 = ViewBindings.findChildViewById(rootView, id);
      if (infoText8 == null) {
        break missingId;
      }

      id = ViewIds.infoText9;
      AppCompatTextView infoText9 = ViewBindings.findChildViewById(rootView, id);
      if (infoText9 == null) {
        break missingId;
      }

      id = ViewIds.infoText10;
      AppCompatTextView infoText10 = ViewBindings.findChildViewById(rootView, id);
      if (infoText10 == null) {
        break missingId;
      }

      id = ViewIds.infoText11;
      AppCompatTextView infoText11 = ViewBindings.findChildViewById(rootView, id);
      if (infoText11 == null) {
        break missingId;
      }

      id = ViewIds.infoText12;
      AppCompatTextView infoText12 = ViewBindings.findChildViewById(rootView, id);
      if (infoText12 == null) {
        break missingId;
      }

      id = ViewIds.infoText13;
      AppCompatTextView infoText13 = ViewBindings.findChildViewById(rootView, id);
      if (infoText13 == null) {
        break missingId;
      }

      id = ViewIds.infoText14;
      AppCompatTextView infoText14 = ViewBindings.findChildViewById(rootView, id);
      if (infoText14 == null) {
        break missingId;
      }

      id = ViewIds.infoText15;
      AppCompatTextView infoText15 = ViewBindings.findChildViewById(rootView, id);
      if (infoText15 == null) {
        break missingId;
      }

      id = ViewIds.infoText16;
      AppCompatTextView infoText16 = ViewBindings.findChildViewById(rootView, id);
      if (infoText16 == null) {
        break missingId;
      }

      id = ViewIds.infoText17;
      AppCompatTextView infoText17 = ViewBindings.findChildViewById(rootView, id);
      if (infoText17 == null) {
        break missingId;
      }

      id = ViewIds.infoText18;
      AppCompatTextView infoText18 = ViewBindings.findChildViewById(rootView, id);
      if (infoText18 == null) {
        break missingId;
      }

      id = ViewIds.infoText19;
      AppCompatTextView infoText19 = ViewBindings.findChildViewById(rootView, id);
      if (infoText19 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument here is non-null. Arguments
      // must stay in the constructor's parameter order, because many share a type and a swap would
      // compile without complaint.
      return new FormLayoutBinding((ConstraintLayout) rootView, submitButton, inputText,
          binding_commonTopBack, groupOne, groupTwo, groupThree, resultList, infoText1, infoText2,
          infoText3, infoText4, infoText5, infoText6, infoText7, infoText8, infoText9, infoText10,
          infoText11, infoText12, infoText13, infoText14, infoText15, infoText16, infoText17,
          infoText18, infoText19);
        }
        // Runs only after a break; getResourceName turns the last id tried into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers of inflate and bind never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
