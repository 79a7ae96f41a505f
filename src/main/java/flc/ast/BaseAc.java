/*
 * Base for every screen here: onCreate(Bundle) inflates the layout id from the abstract onCreate()
 * and sets it as the content view. It then builds mDataBinding by reflection, using the subclass's
 * type argument and that class's public constructor taking the root View. Only after that do
 * initView() and initData() run, in that order, so both can use mDataBinding and mContext. Clicks
 * and list-item taps go through onClick and onItemClick to overridable callbacks that do nothing
 * by default.
 */
package flc.ast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

/**
 * Activity base of this app: shows the layout from onCreate(), binds it into mDataBinding (the type
 * argument's (View) constructor), then runs initView() and initData().
 */
public abstract class BaseAc<T> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener {

    protected Context mContext;
    protected T mDataBinding;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        // getGenericSuperclass() carries the type argument only when the concrete class directly
        // extends BaseAc<X>; a deeper subclass or a raw extension makes this cast fail.
        Class<T> cls = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            mDataBinding = cls.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            // A binding class without a public (View) constructor, or one whose constructor
            // throws, stops the activity here at creation.
            throw new IllegalStateException(e);
        }
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }
}
