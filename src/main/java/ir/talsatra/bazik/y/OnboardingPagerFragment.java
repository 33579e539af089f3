package ir.talsatra.bazik.y;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.databinding.FragmentPagerOnboardingBinding;

/**
 * One onboarding page; the binding picks the page's picture and text from its step.
 */
public class OnboardingPagerFragment extends Fragment {

    private static final String PAGE = "page";

    public static Fragment getInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE, page);
        OnboardingPagerFragment fragment = new OnboardingPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPagerOnboardingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pager_onboarding, container, false);
        binding.setStep(getArguments() != null ? getArguments().getInt(PAGE) : 0);
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
