// Stand-in for a B4A rich-text library (only its nested RichString): written from its callers in this app.
package anywheresoftware.b4a.agraham.richstring;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
	public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
		public void Initialize(CharSequence text) { setObject(new SpannableStringBuilder(text)); }
		private void span(Object o, int start, int end) { getObject().setSpan(o, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); }
		public void Underscore(int start, int end) { span(new UnderlineSpan(), start, end); }
		public int getLength() { return getObject().length(); }
		public void TypefaceCustom(Typeface typeface, int start, int end) { span(new TypefaceSpan(typeface), start, end); }
		public void RelativeSize(float size, int start, int end) { span(new RelativeSizeSpan(size), start, end); }
		public void Subscript(int start, int end) { span(new SubscriptSpan(), start, end); }
	}
}
