/*
 * Builds the home page's common functions, typed 11 to 16, each with a drawable and a title read
 * from the context's string resources. One shared instance serves every caller, and each
 * getFunctions call builds a fresh list.
 */
package android.support.v4.clean;

import android.content.Context;

import com.seldeno.next.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's common functions, types 11 to 16, in the order the list shows them.
 */
public class HomeFunctionRepository {

    /**
     * It holds no fields, so each call depends only on the context passed in.
     */
    private static final HomeFunctionRepository INSTANCE = new HomeFunctionRepository();

    public static HomeFunctionRepository getInstance() {
        return INSTANCE;
    }

    public List<HomeFunction> getFunctions(Context context) {
        // A new list on every call, so a caller may change it without affecting later calls.
        List<HomeFunction> functions = new ArrayList<>();
        functions.add(new HomeFunction(11, R.drawable.new_yinpin_xin, context.getString(R.string.new_yinpin_qingli)));
        functions.add(new HomeFunction(12, R.drawable.new_yasuobao_xin, context.getString(R.string.new_yasuobao_qingli)));
        functions.add(new HomeFunction(13, R.drawable.new_dawenjian_xin, context.getString(R.string.new_dawenjian_qingli)));
        functions.add(new HomeFunction(14, R.drawable.new_tupian_xin, context.getString(R.string.new_tupian_zhuangqing)));
        functions.add(new HomeFunction(15, R.drawable.new_wendang_xin, context.getString(R.string.new_wendang_zhuangqing)));
        functions.add(new HomeFunction(16, R.drawable.new_xiezai_xin, context.getString(R.string.new_yingyong_xiezai)));
        return functions;
    }
}
