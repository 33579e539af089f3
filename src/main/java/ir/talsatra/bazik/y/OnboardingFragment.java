/*
 * Runs a two-page onboarding pager and then hands off to MainActivity. The Store passed to
 * newInstance goes into the fragment arguments. onCreate unwraps it, and gotoMainActivity wraps it
 * again into the MainActivity intent. The shared position field keeps the pager, the binding's
 * step and the next and previous buttons in step. The enter button records in default preferences
 * that onboarding is done, then goes straight to MainActivity. When XiaomiUtil reports MIUI
 * without overlay permission, it instead shows a confirm dialog and sets isXiaomiClick so that
 * onResume makes the handoff later.
 */
package ir.talsatra.bazik.y;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.databinding.FragmentOnboardingBinding;
import ir.talsatra.bazik.y.fragment.XiaomiSettingConfirmDialogFragment;
import ir.talsatra.bazik.y.model.Store;
import ir.talsatra.bazik.y.util.XiaomiUtil;

import org.parceler.Parcels;

public class OnboardingFragment extends Fragment {

    private static final String TAG = OnboardingFragment.class.getSimpleName();
    private Store mStore;

    // views
    private FragmentOnboardingBinding binding;

    /**
     * Index of the page shown, 0 or 1. Swipes and both buttons update it, and it is pushed to the
     * binding as the step.
     */
    private int position = 0;
    /**
     * Set when the overlay-permission dialog is shown; onResume reads it to continue to
     * MainActivity.
     */
    private boolean isXiaomiClick = false;


    /**
     * Parceler wraps the Store because it is kept in the arguments under "store"; onCreate reads
     * the same key back.
     */
    public static OnboardingFragment newInstance(Store store) {
        OnboardingFragment onboardingFragment = new OnboardingFragment();
        Bundle args = new Bundle();
        args.putParcelable("store", Parcels.wrap(store));
        onboardingFragment.setArguments(args);
        return onboardingFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments mStore stays null.
            mStore = Parcels.unwrap(bundle.getParcelable("store"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager());
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpagerIndicator.setupWithViewPager(binding.viewpager, true);
        // Seeds the binding from position so the step matches the page before any page-change
        // callback fires.
        binding.setStep(position);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.i(TAG, "onPageScrolled() called with: position = [" + i + "], v = [" + v + "], i1 = [" + i1 + "]");
            }

            @Override
            public void onPageSelected(int i) {
                Log.d(TAG, "onPageSelected() called with: position = [" + i + "]");
                // Swipes update position too, so the buttons always toggle from the page actually
                // shown.
                position = i;
                binding.setStep(position);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.v(TAG, "onPageScrollStateChanged() called with: i = [" + i + "]");

            }
        });

        binding.nextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With exactly two pages, XOR with 1 flips 0 to 1 and 1 to 0, so this button just
                // moves to the other page.
                position ^= 1;
                Log.i(TAG, "onClick: position=" + position);
                binding.viewpager.setCurrentItem(position, true);
            }
        });

        binding.prevStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the next button: from page 0 this goes to 1, and from page 1 it
                // goes to 0.
                position ^= 1;
                Log.i(TAG, "onClick: position=" + position);
                binding.viewpager.setCurrentItem(position, true);
            }
        });

        binding.enterAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before the permission check so that both branches record onboarding as
                // finished.
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putBoolean("KEY_IS_FST_RN", false).apply();
                // The dialog path defers the handoff: the dialog button dismisses the dialog and
                // calls onDisplayPopupPermission, and onResume starts MainActivity afterwards.
                if (XiaomiUtil.isMIUI() && !XiaomiUtil.canDrawOverlayViews(getContext())) {
                    isXiaomiClick = true;
                    XiaomiSettingConfirmDialogFragment confirmDialogFragment = XiaomiSettingConfirmDialogFragment.newInstance();
                    confirmDialogFragment.setCallback(new XiaomiSettingConfirmDialogFragment.ButtonClickCallback() {
                        @Override
                        public void onButtonClick() {
                            confirmDialogFragment.dismiss();
                            XiaomiUtil.onDisplayPopupPermission(requireActivity());
                        }
                    });
                    confirmDialogFragment.show(requireFragmentManager(), XiaomiSettingConfirmDialogFragment.FRAGMENT_NAME);
                } else {
                    gotoMainActivity();
                }
            }
        });
    }

    private void gotoMainActivity() {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.putExtra("store", Parcels.wrap(mStore));
        startActivity(intent);
        // Finishing the host activity keeps onboarding out of the back stack, so back from
        // MainActivity does not return here.
        requireActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only after the enter button took the dialog path; the handoff is posted on a
        // main-thread Handler and runs 150 ms later.
        if (isXiaomiClick) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    gotoMainActivity();
                }
            }, 150);
        }
    }

    /**
     * Has a fixed count of two and builds each page with OnboardingPagerFragment.getInstance by
     * index; the XOR toggle relies on there being only indexes 0 and 1.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return OnboardingPagerFragment.getInstance(i);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
