package io.zaldatec.coinsearch.snake_ladder;

import android.os.Bundle;

import com.cynoto.SuperActivity.SuperActivity;
import com.google.appinventor.components.runtime.Form;
import com.sysafen.enhance.Enhance;

import gnu.lists.LList;

/** The app's launcher screen. */
public class Screen1 extends Form {
    /** The names of the handler's variables, and the argument types of its two "=" blocks. */
    static final Object Lit1089 = "tag";
    static final Object Lit1090 = LList.list2("any", "any");
    static final Object Lit1091 = "value";
    static final Object Lit1092 = LList.list2("any", "any");

    public SuperActivity SuperActivity1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuperActivity1 = new SuperActivity(this);
        // On a later creation in the same process this returns at once, so the adapters start only
        // once.
        Enhance.start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Android requires the super call; the adapters hear the pause after the screen has
        // paused.
        Enhance.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Enhance.onResume(this);
    }

    /** Whether an arriving (tag, value) is tag "Points" with the text "null" as its value. */
    public Object GotValue(Object $tag, Object $value) throws Throwable {
        Screen1$frame0 frame = new Screen1$frame0();
        frame.$tag = $tag;
        frame.$value = $value;
        Object isPoints = frame.lambda$Fn185.apply0();
        // This works like the blocks' "and": the value is compared only when the tag test is not
        // false, and a false tag test is returned as is.
        return isPoints != Boolean.FALSE ? frame.lambda$Fn186.apply0() : isPoints;
    }
}
