// Stand-in for the time picker of Bigkoo's PickerView (com.bigkoo.pickerview), which no registry
// serves. The live-lesson form only declares a field of this type (written there under its
// obfuscated name b.d.a.f.d); nothing calls a member of it.
package com.bigkoo.pickerview.view;

public class TimePickerView {
}
