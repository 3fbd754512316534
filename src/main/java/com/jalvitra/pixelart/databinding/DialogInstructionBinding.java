/*
 * View binding for the dialog_instruction layout, rooted at a ConstraintLayout. It holds a back
 * label, a next frame, title and subtitle texts, a VideoView and its CardView container. inflate()
 * creates the tree, attaches it to parent only when asked, and passes the root to bind(). bind()
 * looks up all six children in a fixed order and returns a binding only if every one is found.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvitra.pixelart.R;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout}.
 */
public final class DialogInstructionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView back;

  public final FrameLayout next;

  public final TextView subtitle;

  public final TextView title;

  public final VideoView videoView;

  public final CardView videoViewLayout;

  private DialogInstructionBinding(ConstraintLayout rootView, TextView back,
      FrameLayout next, TextView subtitle, TextView title,
      VideoView videoView, CardView videoViewLayout) {
    this.rootView = rootView;
    this.back = back;
    this.next = next;
    this.subtitle = subtitle;
    this.title = title;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogInstructionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInstructionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout params, while the explicit addView
    // below does the attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInstructionBinding bind(View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // id is overwritten before each lookup. For example, if back and next exist but subtitle
      // does not, id is R.id.subtitle when the block is left.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.next;
      FrameLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewLayout;
      CardView videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // The cast requires the root of dialog_instruction to be a ConstraintLayout; any other root
      // view throws ClassCastException.
      return new DialogInstructionBinding((ConstraintLayout) rootView, back, next, subtitle, title,
          videoView, videoViewLayout);
    }
    // The name is looked up only on the failure path, from the id that was set last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
