package com.eldaza.lists

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.appcompat.view.ContextThemeWrapper
import app.core.main.BR
import app.lists.items.ActionButtonItem
import actiontext.click.ActionTextFactory
import app.component.foundational.text.TextComponentFactory
import app.listcard.databinding.ActionTextBindingImpl
import app.listcard.databinding.EmptyStateLayoutBindingImpl
import app.listcard.databinding.FindRegistryCardBindingImpl
import app.listcard.databinding.GetStartedCardBindingImpl
import app.listcard.databinding.LoadMoreListsBindingImpl
import app.lists.items.LoadMoreListsViewModel
import app.lists.items.RegistryManageItem
import lists.bricks.models.UserRegistrationDataModel
import app.listcard.databinding.ListTextBindingImpl
import app.lists.items.CancelDeleteActionItem
import app.listcard.databinding.ListCardItemBindingImpl
import app.listcard.databinding.ListCardWrapperBindingImpl
import app.ui.ids3.BrickFactory
import com.eldaza.lists.uicomponents.ListCardComponent
import com.facebook.drawee.backends.pipeline.Fresco
import com.eldaza.jossandmain.R
import lists.bricks.models.EmptyStateBrickDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The lists mapper's answers for the empty-state layout and for tags or layouts that are not its
 * own, which item changes the empty-state binding rebinds on, and a list card brick bound through
 * the wrapper and the card component's own binding, the products screen's header and
 * delete/cancel bricks, and the registry cards' and load-more button's models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    /** The image views are Fresco views, which the app's start sets up. */
    @Before
    fun setUp() {
        Fresco.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theEmptyStateLayoutMapsOnlyWithItsOwnRootTag() {
        val mapper = DataBinderMapperImpl()
        assertEquals(R.layout.lists_empty_state_container, mapper.getLayoutId("layout/lists_empty_state_container_0"))
        assertEquals(0, mapper.getLayoutId("layout/other_0"))
        assertEquals(0, mapper.getLayoutId(null))

        val root = LayoutInflater.from(context).inflate(R.layout.lists_empty_state_container, null, false)
        assertTrue(mapper.getDataBinder(null, root, R.layout.lists_empty_state_container) is EmptyStateLayoutBindingImpl)
        val other = View(context).apply { tag = "layout/other_0" }
        assertNull(mapper.getDataBinder(null, other, R.layout.acquisition_fragment_gateway))
        assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, other, R.layout.lists_empty_state_container)
        }
        assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, View(context), R.layout.lists_empty_state_container)
        }
    }

    @Test
    fun theBindingTakesOnlyItsViewModelAndRebindsOnTheItemsTextAndImageChanges() {
        val root = LayoutInflater.from(context).inflate(R.layout.lists_empty_state_container, null, false)
        val binding = DataBinderMapperImpl().getDataBinder(null, root, R.layout.lists_empty_state_container)
            as EmptyStateLayoutBindingImpl
        val item = ActionButtonItem(EmptyStateBrickDataModel("Title", "Sub", "Go", 0), object : ActionButtonItem.ActionListener {
            override fun onClick() {}
        })

        assertFalse(binding.setVariable(BR.title, item))
        assertNull(binding.mViewModel)
        assertTrue(binding.setVariable(BR.viewModel, item))
        binding.executePendingBindings()
        assertEquals("Title", binding.emptyStateTitle.text.toString())
        assertEquals("Sub", binding.emptyStateSubtitle.text.toString())
        assertFalse(binding.hasPendingBindings())

        // The item's title, subtitle and image ids each mark their view; any other id is ignored.
        for (id in intArrayOf(BR.title, BR.subTitle, BR.emptyStateImage)) {
            assertTrue(binding.onFieldChange(3, item, id))
            assertTrue(binding.hasPendingBindings())
            binding.executePendingBindings()
        }
        assertFalse(binding.onFieldChange(3, item, BR.viewModel))
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun aListCardBrickBindsItsCardWithTheListsTexts() {
        val root = LayoutInflater.from(context).inflate(R.layout.lists_uicomponents_wrapper_listcard, null, false)
        val wrapper = DataBinderMapperImpl().getDataBinder(null, root, R.layout.lists_uicomponents_wrapper_listcard)
            as ListCardWrapperBindingImpl
        val card = ListCardComponent.ListCardViewModel().apply {
            listName = "Kitchen"
            listSize = "3 items"
            // As the lists screen's brick builder sets up a list's card.
            listVisibilityIcon = R.drawable.lists_ic_public
            menuVisibility = View.VISIBLE
        }

        assertTrue(wrapper.setVariable(BR.viewModel, BrickFactory.ViewModelBrick(card)))
        wrapper.executePendingBindings()
        // The card component made its own binding through the lists mapper and got the card's model.
        val component = (root as ViewGroup).getChildAt(0) as ListCardComponent
        assertTrue(component.componentViewModel === card)
        val inner = DataBindingUtil.getBinding<ListCardItemBindingImpl>(component.getChildAt(0))!!
        inner.executePendingBindings()
        assertEquals("Kitchen", inner.listName.text.toString())
        assertEquals("3 items", inner.listSize.text.toString())
        assertTrue(inner.listVisibility.compoundDrawablesRelative[0] != null)
        assertEquals(View.VISIBLE, inner.moreOptions.visibility)
        // The registry badge and couple photo stay hidden on a list's card.
        assertEquals(View.GONE, inner.registryBadge.visibility)
        assertEquals(View.GONE, inner.couplePhoto.visibility)
    }

    @Test
    fun theProductsScreensHeaderAndDeleteCancelBricksBindTheirModels() {
        val mapper = DataBinderMapperImpl()
        val headerRoot = LayoutInflater.from(context).inflate(R.layout.lists_brarefen_products_header_brick, null, false)
        val header = mapper.getDataBinder(null, headerRoot, R.layout.lists_brarefen_products_header_brick) as ListTextBindingImpl
        // As the products screen's empty header: a name and no subtitle.
        val name = TextComponentFactory.createHeadline().apply { text = "Den" }
        assertTrue(header.setVariable(BR.listNameViewModel, BrickFactory.ViewModelBrick(name)))
        header.executePendingBindings()
        assertEquals("Den", header.listName.text.toString())
        assertEquals(View.GONE, header.listSubtitle.visibility)

        val actionsRoot = LayoutInflater.from(context).inflate(R.layout.lists_brarefen_products_delete_cancel_brick, null, false)
        val actions = mapper.getDataBinder(null, actionsRoot, R.layout.lists_brarefen_products_delete_cancel_brick)
            as ActionTextBindingImpl
        val cancel = ActionTextFactory.createDefault()
        val delete = ActionTextFactory.createDefault()
        assertTrue(actions.setVariable(BR.viewModel, CancelDeleteActionItem(cancel, delete)))
        actions.executePendingBindings()
        assertTrue(actions.cancelActionText.componentViewModel === cancel)
        assertTrue(actions.mainActionText.componentViewModel === delete)
    }

    @Test
    fun everyTagMapsToItsLayoutAndTheRegistryAndLoadMoreCardsGetTheirButtons() {
        val mapper = DataBinderMapperImpl()
        val layouts = mapOf(
            "lists_activity_favorites_lists" to R.layout.lists_activity_favorites_lists,
            "lists_empty_state_container" to R.layout.lists_empty_state_container,
            "lists_brarefen_products_delete_cancel_brick" to R.layout.lists_brarefen_products_delete_cancel_brick,
            "lists_brarefen_products_header_brick" to R.layout.lists_brarefen_products_header_brick,
            "lists_layout_find_registry_card" to R.layout.lists_layout_find_registry_card,
            "lists_layout_get_started_card" to R.layout.lists_layout_get_started_card,
            "lists_layout_load_more_lists" to R.layout.lists_layout_load_more_lists,
            "lists_layout_manage_registry" to R.layout.lists_layout_manage_registry,
            "lists_uicomponents_listcard" to R.layout.lists_uicomponents_listcard,
            "lists_uicomponents_wrapper_listcard" to R.layout.lists_uicomponents_wrapper_listcard
        )
        layouts.forEach { (name, id) -> assertEquals(name, id, mapper.getLayoutId("layout/${name}_0")) }
        // The tablet tag of the manage-registry layout maps to the same layout.
        assertEquals(R.layout.lists_layout_manage_registry, mapper.getLayoutId("layout-sw600dp/lists_layout_manage_registry_0"))

        val inflater = LayoutInflater.from(context)
        val item = RegistryManageItem(context.resources, UserRegistrationDataModel(false), object : RegistryManageItem.ManageRegistryInteractions {
            override fun onRegistryGetStarted() {}
            override fun onFindRegistry() {}
        })
        val find = mapper.getDataBinder(null, inflater.inflate(R.layout.lists_layout_find_registry_card, null, false),
            R.layout.lists_layout_find_registry_card) as FindRegistryCardBindingImpl
        val getStarted = mapper.getDataBinder(null, inflater.inflate(R.layout.lists_layout_get_started_card, null, false),
            R.layout.lists_layout_get_started_card) as GetStartedCardBindingImpl
        assertTrue(find.setVariable(BR.viewModel, item) && getStarted.setVariable(BR.viewModel, item))
        find.executePendingBindings()
        getStarted.executePendingBindings()
        assertTrue(find.listsRegistryFindFenveRa.componentViewModel === item.findFenveRa)
        assertTrue(getStarted.listsRegistryGetStartedButton.componentViewModel === item.registryGetStartedButton)

        val loadMore = mapper.getDataBinder(null, inflater.inflate(R.layout.lists_layout_load_more_lists, null, false),
            R.layout.lists_layout_load_more_lists) as LoadMoreListsBindingImpl
        val lists = LoadMoreListsViewModel(context.resources, object : LoadMoreListsViewModel.LoadMoreInteractions {
            override fun onLoadMoreClicked() {}
        })
        assertFalse(loadMore.setVariable(BR.viewModel, lists))
        assertTrue(loadMore.setVariable(BR.loadMoreListsViewModel, lists))
        loadMore.executePendingBindings()
        assertTrue(loadMore.loadMoreButton.componentViewModel === lists.loadMoreButton)
    }
}
