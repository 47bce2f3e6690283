/*
 * Binds a detail panel layout whose root is a ConstraintLayout, exposing a CornerImageView, an
 * ImageView, three ConstraintLayouts, eight LinearLayouts, twenty-one TextViews and three plain
 * Views as fields. inflate builds the view tree from a layout resource and passes it to bind. bind
 * walks fifty-one child lookups, each nested in the success branch of the one before, and calls
 * the constructor only when every lookup returns a view. The first missing child ends the walk
 * with a NullPointerException that names that child's resource. getRoot returns the root that bind
 * received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.widget.CornerImageView;

/**
 * Instances come from bind or inflate, which guarantee that every field refers to a view found in
 * the panel. The public constructor only stores what it is given.
 */
public final class DetailPanelBinding implements ViewBinding {
    /**
     * Filled from the lookup at ID 2131296628, the fifth lookup in bind. CardItemBinding binds its
     * cornerImage from the same ID.
     */
    public final CornerImageView cornerImage;
    /**
     * Filled from the lookup at ID 2131296671, the twelfth lookup in bind.
     */
    public final ImageView image;
    /**
     * Filled from the lookups at 2131296691 and 2131296692 respectively.
     */
    public final ConstraintLayout constraintA;
    public final ConstraintLayout constraintB;
    public final LinearLayout linearA;
    public final LinearLayout linearB;
    public final LinearLayout linearC;
    public final LinearLayout linearD;
    public final LinearLayout linearE;
    /**
     * Despite the name, this field receives the view found at 2131296727 (the local constraintC2
     * in bind), not the one found at 2131296694.
     */
    public final ConstraintLayout constraintC;
    /**
     * linearF and linearG come from 2131296739 and 2131296740. linearH is looked up last through
     * the R.id.linear_h constant, and a failure to find it is reported by a throw of its own.
     */
    public final LinearLayout linearF;
    public final LinearLayout linearG;
    public final LinearLayout linearH;
    /**
     * The twenty-one TextViews are looked up in ascending ID order from 2131297094, except text20
     * (2131297267), which is fetched before text21 (2131297265).
     */
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    /**
     * Filled from 2131297185, the same ID that CardItemBinding binds as its text2.
     */
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView text10;
    public final TextView text11;
    public final TextView text12;
    public final TextView text13;
    public final TextView text14;
    public final TextView text15;
    public final TextView text16;
    public final TextView text17;
    public final TextView text18;
    public final TextView text19;
    public final TextView text20;
    public final TextView text21;
    /**
     * The dividers are typed as plain View, so bind fetches them without a cast and accepts any
     * view class at their IDs.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    /**
     * The exact view object passed to bind, cast to ConstraintLayout. getRoot returns it.
     */
    public final ConstraintLayout rootView;

    /**
     * The parameters follow bind's lookup order, with rootView first and linearH last. Many
     * neighbouring parameters share a type, so an argument list reordered at the call site would
     * still compile and would bind the wrong views silently. Any change here must be matched by
     * the call in bind.
     */
    public DetailPanelBinding(ConstraintLayout rootView, ImageView imageA, ImageView imageB, ImageView imageC, ImageView imageD, CornerImageView cornerImage, ImageView imageE, ImageView imageF, ImageView imageG, ImageView imageH, ImageView imageI, ImageView imageJ, ImageView image, ImageView imageL, ImageView imageM, ImageView imageN, ConstraintLayout constraintA, ConstraintLayout constraintB, ConstraintLayout constraintC, LinearLayout linearA, LinearLayout linearB, LinearLayout linearC2, LinearLayout linearD2, LinearLayout linearE2, ConstraintLayout constraintC2, LinearLayout linearF2, LinearLayout linearG2, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9, TextView text10, TextView text11, TextView text12, TextView text13, TextView text14, TextView text15, TextView text16, TextView text17, TextView text18, TextView text19, TextView text20, TextView text21, View divider1, View divider2, View divider3, LinearLayout linearH) {
        this.rootView = rootView;
        this.cornerImage = cornerImage;
        this.image = image;
        this.constraintA = constraintA;
        this.constraintB = constraintB;
        this.linearA = linearA;
        this.linearB = linearB;
        // The parameters suffixed 2 receive the LinearLayouts found at 2131296714, 2131296715 and
        // 2131296726, in that order.
        this.linearC = linearC2;
        this.linearD = linearD2;
        this.linearE = linearE2;
        // constraintC is taken from the parameter constraintC2, which bind supplies from ID
        // 2131296727.
        this.constraintC = constraintC2;
        this.linearF = linearF2;
        this.linearG = linearG2;
        // linearH is the final constructor parameter even though its field is declared with the
        // other LinearLayouts. It matches its position as the last lookup in bind.
        this.linearH = linearH;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.text18 = text18;
        this.text19 = text19;
        this.text20 = text20;
        this.text21 = text21;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * id starts as the first ID, so it both drives the first lookup and already holds the right
     * value for the message if that lookup fails. Every later failure writes its own ID before
     * control leaves the nest, and full success returns from the innermost branch. Reaching the
     * final throw therefore always means id names the first missing view. Lookups run in ascending
     * ID order apart from the text20/text21 pair. When several views are missing, the one with the
     * lowest ID is reported, e.g. with 2131296640 and 2131297200 both absent, only 2131296640
     * appears in the message.
     */
    public static DetailPanelBinding bind(View view) {
        int id = 2131296607;
        // findChildViewById returns a plain View, and each cast assumes the layout declares that
        // class, or a subclass, at the ID. A view of another class at a looked-up ID ends bind
        // with ClassCastException instead of the missing-view message.
        ImageView imageA = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageA != null) {
            // imageB through imageD use the three IDs that directly follow imageA's. A failure at
            // any of them stops the walk before cornerImage is reached.
            ImageView imageB = (ImageView) ViewBindings.findChildViewById(view, 2131296608);
            if (imageB == null) {
                id = 2131296608;
            } else {
                ImageView imageC = (ImageView) ViewBindings.findChildViewById(view, 2131296609);
                if (imageC == null) {
                    id = 2131296609;
                } else {
                    ImageView imageD = (ImageView) ViewBindings.findChildViewById(view, 2131296610);
                    if (imageD == null) {
                        id = 2131296610;
                    } else {
                        // Fifth lookup. If imageA to imageD are present but this one is absent, id
                        // becomes 2131296628 and none of the remaining forty-six lookups run.
                        CornerImageView cornerImage = (CornerImageView) ViewBindings.findChildViewById(view, 2131296628);
                        if (cornerImage == null) {
                            id = 2131296628;
                        } else {
                            // imageE through imageN continue in ascending ID order from 2131296630
                            // to 2131296679, interrupted only by the lookup for image at
                            // 2131296671.
                            ImageView imageE = (ImageView) ViewBindings.findChildViewById(view, 2131296630);
                            if (imageE == null) {
                                id = 2131296630;
                            } else {
                                ImageView imageF = (ImageView) ViewBindings.findChildViewById(view, 2131296635);
                                if (imageF == null) {
                                    id = 2131296635;
                                } else {
                                    ImageView imageG = (ImageView) ViewBindings.findChildViewById(view, 2131296640);
                                    if (imageG == null) {
                                        id = 2131296640;
                                    } else {
                                        // Each failure branch stores exactly the ID passed to
                                        // findChildViewById in the same step. This keeps the error
                                        // message consistent with the view that was actually
                                        // missing.
                                        ImageView imageH = (ImageView) ViewBindings.findChildViewById(view, 2131296642);
                                        if (imageH == null) {
                                            id = 2131296642;
                                        } else {
                                            ImageView imageI = (ImageView) ViewBindings.findChildViewById(view, 2131296644);
                                            if (imageI == null) {
                                                id = 2131296644;
                                            } else {
                                                ImageView imageJ = (ImageView) ViewBindings.findChildViewById(view, 2131296654);
                                                if (imageJ == null) {
                                                    id = 2131296654;
                                                } else {
                                                    // Twelfth lookup. Its result becomes the image
                                                    // field, so a missing view here is reported as
                                                    // 2131296671.
                                                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131296671);
                                                    if (image == null) {
                                                        id = 2131296671;
                                                    } else {
                                                        ImageView imageL = (ImageView) ViewBindings.findChildViewById(view, 2131296673);
                                                        if (imageL == null) {
                                                            id = 2131296673;
                                                        } else {
                                                            ImageView imageM = (ImageView) ViewBindings.findChildViewById(view, 2131296676);
                                                            if (imageM == null) {
                                                                id = 2131296676;
                                                            } else {
                                                                // imageN is the last of the fifteen ImageView-typed
                                                                // lookups. After it, the walk moves to the layout
                                                                // containers.
                                                                ImageView imageN = (ImageView) ViewBindings.findChildViewById(view, 2131296679);
                                                                if (imageN == null) {
                                                                    id = 2131296679;
                                                                } else {
                                                                    // The three ConstraintLayouts at 2131296691,
                                                                    // 2131296692 and 2131296694 are required like every
                                                                    // other child. The one found at 2131296694 is passed
                                                                    // as the constructor's constraintC parameter.
                                                                    ConstraintLayout constraintA = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296691);
                                                                    if (constraintA == null) {
                                                                        id = 2131296691;
                                                                    } else {
                                                                        ConstraintLayout constraintB = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296692);
                                                                        if (constraintB == null) {
                                                                            id = 2131296692;
                                                                        } else {
                                                                            ConstraintLayout constraintC = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296694);
                                                                            if (constraintC == null) {
                                                                                id = 2131296694;
                                                                            } else {
                                                                                // Five LinearLayout lookups follow (2131296708 to
                                                                                // 2131296726). Their locals linearC2 to linearE2 are
                                                                                // passed in the same order to the constructor
                                                                                // parameters of the same names.
                                                                                LinearLayout linearA = (LinearLayout) ViewBindings.findChildViewById(view, 2131296708);
                                                                                if (linearA == null) {
                                                                                    id = 2131296708;
                                                                                } else {
                                                                                    LinearLayout linearB = (LinearLayout) ViewBindings.findChildViewById(view, 2131296711);
                                                                                    if (linearB == null) {
                                                                                        id = 2131296711;
                                                                                    } else {
                                                                                        LinearLayout linearC2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296714);
                                                                                        if (linearC2 == null) {
                                                                                            id = 2131296714;
                                                                                        } else {
                                                                                            // A missing view here sets id to 2131296715 and
                                                                                            // abandons the remaining twenty-eight lookups,
                                                                                            // including every TextView.
                                                                                            LinearLayout linearD2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296715);
                                                                                            if (linearD2 == null) {
                                                                                                id = 2131296715;
                                                                                            } else {
                                                                                                LinearLayout linearE2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296726);
                                                                                                if (linearE2 == null) {
                                                                                                    id = 2131296726;
                                                                                                } else {
                                                                                                    // This ConstraintLayout sits between the
                                                                                                    // LinearLayout lookups in ID order. It becomes the
                                                                                                    // constraintC field.
                                                                                                    ConstraintLayout constraintC2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296727);
                                                                                                    if (constraintC2 == null) {
                                                                                                        id = 2131296727;
                                                                                                    } else {
                                                                                                        // linearF and linearG are the last container lookups
                                                                                                        // before the TextView block.
                                                                                                        LinearLayout linearF = (LinearLayout) ViewBindings.findChildViewById(view, 2131296739);
                                                                                                        if (linearF == null) {
                                                                                                            id = 2131296739;
                                                                                                        } else {
                                                                                                            LinearLayout linearG = (LinearLayout) ViewBindings.findChildViewById(view, 2131296740);
                                                                                                            if (linearG == null) {
                                                                                                                id = 2131296740;
                                                                                                            } else {
                                                                                                                // The TextView block starts here with twenty-one
                                                                                                                // lookups. A missing text1 reports 2131297094 even
                                                                                                                // if later text views are also absent.
                                                                                                                TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131297094);
                                                                                                                if (text1 == null) {
                                                                                                                    id = 2131297094;
                                                                                                                } else {
                                                                                                                    TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131297138);
                                                                                                                    if (text2 == null) {
                                                                                                                        id = 2131297138;
                                                                                                                    } else {
                                                                                                                        TextView text3 = (TextView) ViewBindings.findChildViewById(view, 2131297146);
                                                                                                                        if (text3 == null) {
                                                                                                                            id = 2131297146;
                                                                                                                        } else {
                                                                                                                            TextView text4 = (TextView) ViewBindings.findChildViewById(view, 2131297159);
                                                                                                                            if (text4 == null) {
                                                                                                                                id = 2131297159;
                                                                                                                            } else {
                                                                                                                                // text5 through text7 use 2131297165, 2131297172 and
                                                                                                                                // 2131297173. The gaps between IDs carry no meaning
                                                                                                                                // for the walk, only the order of the nested calls
                                                                                                                                // does.
                                                                                                                                TextView text5 = (TextView) ViewBindings.findChildViewById(view, 2131297165);
                                                                                                                                if (text5 == null) {
                                                                                                                                    id = 2131297165;
                                                                                                                                } else {
                                                                                                                                    TextView text6 = (TextView) ViewBindings.findChildViewById(view, 2131297172);
                                                                                                                                    if (text6 == null) {
                                                                                                                                        id = 2131297172;
                                                                                                                                    } else {
                                                                                                                                        TextView text7 = (TextView) ViewBindings.findChildViewById(view, 2131297173);
                                                                                                                                        if (text7 == null) {
                                                                                                                                            id = 2131297173;
                                                                                                                                        } else {
                                                                                                                                            // Looked up with 2131297185, which CardItemBinding
                                                                                                                                            // also requires, so both layouts must declare a
                                                                                                                                            // TextView with that ID for their bindings to
                                                                                                                                            // succeed.
                                                                                                                                            TextView text8 = (TextView) ViewBindings.findChildViewById(view, 2131297185);
                                                                                                                                            if (text8 == null) {
                                                                                                                                                id = 2131297185;
                                                                                                                                            } else {
                                                                                                                                                TextView text9 = (TextView) ViewBindings.findChildViewById(view, 2131297193);
                                                                                                                                                if (text9 == null) {
                                                                                                                                                    id = 2131297193;
                                                                                                                                                } else {
                                                                                                                                                    TextView text10 = (TextView) ViewBindings.findChildViewById(view, 2131297194);
                                                                                                                                                    if (text10 == null) {
                                                                                                                                                        id = 2131297194;
                                                                                                                                                    } else {
                                                                                                                                                        TextView text11 = (TextView) ViewBindings.findChildViewById(view, 2131297199);
                                                                                                                                                        if (text11 == null) {
                                                                                                                                                            id = 2131297199;
                                                                                                                                                        } else {
                                                                                                                                                            // text11 through text15 use five consecutive IDs,
                                                                                                                                                            // from 2131297199 to 2131297203.
                                                                                                                                                            TextView text12 = (TextView) ViewBindings.findChildViewById(view, 2131297200);
                                                                                                                                                            if (text12 == null) {
                                                                                                                                                                id = 2131297200;
                                                                                                                                                            } else {
                                                                                                                                                                TextView text13 = (TextView) ViewBindings.findChildViewById(view, 2131297201);
                                                                                                                                                                if (text13 == null) {
                                                                                                                                                                    id = 2131297201;
                                                                                                                                                                } else {
                                                                                                                                                                    TextView text14 = (TextView) ViewBindings.findChildViewById(view, 2131297202);
                                                                                                                                                                    if (text14 == null) {
                                                                                                                                                                        id = 2131297202;
                                                                                                                                                                    } else {
                                                                                                                                                                        TextView text15 = (TextView) ViewBindings.findChildViewById(view, 2131297203);
                                                                                                                                                                        if (text15 == null) {
                                                                                                                                                                            id = 2131297203;
                                                                                                                                                                        } else {
                                                                                                                                                                            TextView text16 = (TextView) ViewBindings.findChildViewById(view, 2131297209);
                                                                                                                                                                            if (text16 == null) {
                                                                                                                                                                                id = 2131297209;
                                                                                                                                                                            } else {
                                                                                                                                                                                // Worked case: if text17 is absent, id becomes
                                                                                                                                                                                // 2131297240, and text18 to text21, the three
                                                                                                                                                                                // dividers and linearH are never searched.
                                                                                                                                                                                TextView text17 = (TextView) ViewBindings.findChildViewById(view, 2131297240);
                                                                                                                                                                                if (text17 == null) {
                                                                                                                                                                                    id = 2131297240;
                                                                                                                                                                                } else {
                                                                                                                                                                                    TextView text18 = (TextView) ViewBindings.findChildViewById(view, 2131297250);
                                                                                                                                                                                    if (text18 == null) {
                                                                                                                                                                                        id = 2131297250;
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // text19 uses 2131297255, the same ID that
                                                                                                                                                                                        // EditFormBinding binds as sixthText.
                                                                                                                                                                                        TextView text19 = (TextView) ViewBindings.findChildViewById(view, 2131297255);
                                                                                                                                                                                        if (text19 == null) {
                                                                                                                                                                                            id = 2131297255;
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // text20 is searched before text21 although its ID
                                                                                                                                                                                            // is higher. If both are missing, 2131297267 is the
                                                                                                                                                                                            // one reported.
                                                                                                                                                                                            TextView text20 = (TextView) ViewBindings.findChildViewById(view, 2131297267);
                                                                                                                                                                                            if (text20 == null) {
                                                                                                                                                                                                id = 2131297267;
                                                                                                                                                                                            } else {
                                                                                                                                                                                                TextView text21 = (TextView) ViewBindings.findChildViewById(view, 2131297265);
                                                                                                                                                                                                if (text21 == null) {
                                                                                                                                                                                                    id = 2131297265;
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    // The dividers need no cast. A view of any class at
                                                                                                                                                                                                    // 2131297294, 2131297295 or 2131297307 satisfies the
                                                                                                                                                                                                    // lookup.
                                                                                                                                                                                                    View divider1 = ViewBindings.findChildViewById(view, 2131297294);
                                                                                                                                                                                                    if (divider1 == null) {
                                                                                                                                                                                                        id = 2131297294;
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        View divider2 = ViewBindings.findChildViewById(view, 2131297295);
                                                                                                                                                                                                        if (divider2 == null) {
                                                                                                                                                                                                            id = 2131297295;
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            // Unlike the earlier steps, this test is written as
                                                                                                                                                                                                            // not-null: success continues to linearH inside the
                                                                                                                                                                                                            // branch, and failure drops below to store
                                                                                                                                                                                                            // 2131297307.
                                                                                                                                                                                                            View divider3 = ViewBindings.findChildViewById(view, 2131297307);
                                                                                                                                                                                                            if (divider3 != null) {
                                                                                                                                                                                                                // linearH is the only child looked up through the
                                                                                                                                                                                                                // R.id constant rather than a numeric literal. id is
                                                                                                                                                                                                                // never set to its value, which is why its failure
                                                                                                                                                                                                                // is thrown right here instead of at the shared
                                                                                                                                                                                                                // throw.
                                                                                                                                                                                                                LinearLayout linearH = (LinearLayout) ViewBindings.findChildViewById(view, com.midazo.threeheros.R.id.linear_h);
                                                                                                                                                                                                                if (linearH != null) {
                                                                                                                                                                                                                    // Reached only after all fifty-one lookups succeed.
                                                                                                                                                                                                                    // The root is cast to ConstraintLayout only now, so
                                                                                                                                                                                                                    // a root of another class fails with
                                                                                                                                                                                                                    // ClassCastException at this point. The argument
                                                                                                                                                                                                                    // order must match the constructor's parameter
                                                                                                                                                                                                                    // order.
                                                                                                                                                                                                                    return new DetailPanelBinding((ConstraintLayout) view, imageA, imageB, imageC, imageD, cornerImage, imageE, imageF, imageG, imageH, imageI, imageJ, image, imageL, imageM, imageN, constraintA, constraintB, constraintC, linearA, linearB, linearC2, linearD2, linearE2, constraintC2, linearF, linearG, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, text18, text19, text20, text21, divider1, divider2, divider3, linearH);
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Builds the same message format as the shared throw
                                                                                                                                                                                                                // below, but resolves the name of R.id.linear_h
                                                                                                                                                                                                                // directly.
                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.midazo.threeheros.R.id.linear_h)));
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // Set only when divider3 is missing. Control then
                                                                                                                                                                                                            // leaves every enclosing branch and reaches the
                                                                                                                                                                                                            // shared throw.
                                                                                                                                                                                                            id = 2131297307;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the stored ID to its package:type/entry form. Throwing instead
        // of returning null means a caller never gets a partially filled binding.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passing viewGroup while attachToRoot is false lets the inflater create layout params for the
     * root from that parent without attaching it. Attaching is then done by addView only when
     * requested, and it needs a non-null viewGroup. Because addView runs before bind, a bind
     * failure leaves the inflated view already inside viewGroup.
     */
    public static DetailPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131492978, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
