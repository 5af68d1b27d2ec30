package app.adapters

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.SafetyFragment
import app.ui.FastrFragment
import app.ui.FastrSafetyFragment
import com.google.gson.Gson
import com.gartanex.consumer.model.fastr.FastrModel

@SuppressLint("WrongConstant")
class FastrPagerAdapter(private val data: ArrayList<FastrModel>, fragmentManager: FragmentManager, private val isBackAllowed:Boolean) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * With back allowed there are 5 pages, otherwise 6; the last page or pages are end screens,
     * not data pages.
     */
    override fun getCount(): Int {
        return if(isBackAllowed){
            5
        }else{
            6
        }
    }

    /**
     * With 6 pages, pages 0 to 3 show data, 4 is FastrSafetyFragment and 5 is SafetyFragment. With
     * 5 pages, pages 0 to 3 show data and 4 is FastrSafetyFragment. Data must have enough items for
     * each data page, or the lookup throws.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == count - 1) {
            if (isBackAllowed) {
                FastrSafetyFragment()
            } else {
                SafetyFragment()
            }
        } else if(position == count-2){
            if(isBackAllowed){
                FastrFragment.newInstance(Gson().toJson(data[position]))
            } else{
                FastrSafetyFragment()
            }
        } else{
            FastrFragment.newInstance(Gson().toJson(data[position]))
        }
    }
}
