/*
 * Robolectric tests of the home tab, the library with its search and reading history, tips, news,
 * art appreciation and excellent works. Each test signs in straight from the login route and moves
 * through the screens by tapping visible text or view ids. It then checks the current activity's
 * name, list item counts and the text dump from host.screen(). One tips test holds the
 * Backend.server monitor to keep a response waiting while the user changes tab.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home tab and the resource library against the server stand-in, from the main screen after signing in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void backend() {
        // The returned server is not kept because these tests read no tables.
        Backend.start();
    }

    private static AppHost signIn() {
        return new AppHost().open("/user/loginStudent").signIn("student01");
    }

    private static int rows(AppHost host, String list) {
        return ((RecyclerView) host.find(list)).getAdapter().getItemCount();
    }

    @Test
    public void homeTabShowsBannersMenuAndEachContentTabsRowsUnderTheFirstRunGuide() {
        AppHost host = signIn();
        assertEquals("MainActivity", host.currentName());
        // getRealCount counts the banner items without the copies added for looping.
        assertEquals(3, ((Banner) host.find("banner")).getRealCount());
        String shown = host.screen();
        assertTrue(shown.contains("书库") && shown.contains("资讯"));
        // The default content tab shows its own rows only; "Brave New World" appears after the 热门
        // tab is tapped.
        assertTrue(shown.contains("Human Body Explained") && !shown.contains("Brave New World"));
        // The first-run guide is on screen, and its flag is stored as true in the sp_device store.
        assertTrue(shown.contains("guide_container"));
        assertTrue(MMKV.mmkvWithID("sp_device").decodeBool("show_home_guide"));
        host.tap("热门");
        assertTrue(host.screen().contains("Brave New World"));
    }

    @Test
    public void libraryNarrowsByCategoryAndPagesToTheEnd() {
        AppHost host = signIn();
        host.tap("书库");
        assertEquals("ThirdPartCategoryActivity", host.currentName());
        // The library's first page has 18 items.
        assertEquals(18, rows(host, "middle_list"));
        assertFalse(host.screen().contains("A Brief History of Time"));
        SmartRefreshLayout refresh = (SmartRefreshLayout) host.find("refresh_layout");
        // autoLoadMore returns true while another page exists; the load adds one item, making 19,
        // and a further call returns false at the end.
        assertTrue(refresh.autoLoadMore());
        host.settle();
        assertEquals(19, rows(host, "middle_list"));
        assertFalse(refresh.autoLoadMore());

        // Choosing the Science category keeps only that category's books.
        host.tap("Science");
        String shown = host.screen();
        assertTrue(shown.contains("A Brief History of Time") && !shown.contains("Journey to the West"));
    }

    @Test
    public void librarySearchFindsATitleSaysWhenNothingMatchesAndRefusesSymbols() {
        AppHost host = signIn();
        host.tap("书库");
        host.tap("right_image");
        assertEquals("SearchContentActivity", host.currentName());
        // The lowercase query finds the title with a capital letter, as a single row.
        host.type("search_src_text", "ocean");
        host.enter("search_src_text");
        assertEquals(1, rows(host, "mainList"));
        assertTrue(host.screen().contains("Ocean Life Encyclopedia"));
        host.type("search_src_text", "Zebra");
        host.enter("search_src_text");
        assertTrue(host.screen().contains("没有找到相关资源"));
        // A query with a symbol is refused with a toast.
        host.type("search_src_text", "Ocean!");
        host.enter("search_src_text");
        assertEquals("请输入文字或数字进行搜索", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readingHistoryListsTheBookOpenedInTheLibrary() {
        AppHost host = signIn();
        host.tap("书库");
        // Opening a book from the library records it, so the history screen opened by left_image
        // lists it.
        host.tap("The Little Prince");
        host.back();
        host.tap("left_image");
        assertEquals("BookHistoryActivity", host.currentName());
        assertTrue(host.screen().contains("The Little Prince"));
    }

    @Test
    public void tipsListEachTabsRowsAndTheFilterNarrowsThemToTheChosenCategory() throws InterruptedException {
        AppHost host = signIn();
        host.tap("锦囊");
        assertEquals("WebListActivity", host.currentName());
        assertTrue(host.screen().contains("Memory Palace Method"));
        ((TabLayout) host.find("tabLayout")).getTabAt(1).select();
        host.settle();
        assertTrue(host.screen().contains("Checking Maths Answers") && !host.screen().contains("Memory Palace Method"));
        // A tab left while its page is still on the way: the server holds the first tab's page until the tab is
        // picked, and that page waits on the main thread when the second tab is picked. Only the second tab's rows show.
        synchronized (Backend.server) {
            ((TabLayout) host.find("tabLayout")).getTabAt(0).select();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Waits up to five seconds while the main looper stays idle, that is until the held
        // response has posted its work, before the second tab is picked.
        for (long end = System.currentTimeMillis() + 5000; shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        ((TabLayout) host.find("tabLayout")).getTabAt(1).select();
        host.settle();
        assertTrue(host.screen().contains("Checking Maths Answers") && !host.screen().contains("Memory Palace Method"));

        // The list hides its filter for tips, so the filter screen is opened as the list would open it.
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.solrivan.home.FilterCategoryActivity").putExtra("category_id", 5).putExtra("title", "锦囊")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        // Picking a category and then a subcategory opens the result list for that subcategory
        // only.
        host.tap("Exam Skills");
        host.tap("English Exams");
        assertEquals("FilterResultActivity", host.currentName());
        String shown = host.screen();
        assertTrue(shown.contains("English Essay Planning") && !shown.contains("Checking Maths Answers"));
    }

    @Test
    public void newsListsEachCategorysArticles() {
        AppHost host = signIn();
        host.tap("资讯");
        assertEquals("HomeInformationActivity", host.currentName());
        // All categories' first page and the first tab's come back in either order: a tab picked shows its own.
        assertTrue(host.screen().contains("Campus News"));
        // Tapping the Education category shows its articles and not the campus ones.
        host.tap("Education");
        String shown = host.screen();
        assertTrue(shown.contains("Exam Calendar Published") && !shown.contains("Science Fair Winners"));
        host.tap("Campus News");
        shown = host.screen();
        assertTrue(shown.contains("Science Fair Winners") && !shown.contains("Exam Calendar Published"));
    }

    @Test
    public void artAppreciationOpensItsVideosAndItsPictureBooksByCategory() {
        AppHost host = signIn();
        host.tap("艺术鉴赏");
        // imageFirst opens the video list, which has five rows.
        host.tap("imageFirst");
        assertEquals("ArtAppreciationVideoActivity", host.currentName());
        assertEquals(5, rows(host, "recyclerView"));
        host.back();
        host.tap("imageSecond");
        assertEquals("ArtAppreciationBookActivity", host.currentName());
        assertTrue(host.screen().contains("Starry Night Study"));
        // The Sculpture category replaces the picture books of the first category.
        host.tap("Sculpture");
        String shown = host.screen();
        assertTrue(shown.contains("Bronze Horses") && !shown.contains("Starry Night Study"));
    }

    @Test
    public void excellentWorksListByTypeAndOpenADetail() {
        // The list is opened by class name after signing in; tapping an author opens that work's
        // detail screen.
        AppHost host = signIn().open("com.solrivan.home.ExcellentHomeListActivity");
        assertTrue(host.screen().contains("Lin Hua"));
        host.tap("Lin Hua");
        assertEquals("ExcellentDetailActivity", host.currentName());
        assertTrue(host.screen().contains("Central Academy of Fine Arts"));
    }
}
